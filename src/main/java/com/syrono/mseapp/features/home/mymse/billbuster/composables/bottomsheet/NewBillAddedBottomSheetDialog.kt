/*
 * Builds the content of a bottom sheet shown for a manually added bill, in two variants that share
 * one layout. Each public variant resolves its own title, optional highlight and body from string
 * resources and hands them to NewBillBottomSheetDialogContent. That layout stacks a navbar, a
 * split-line title, the body text and a full-width button. Both the navbar close action and the
 * button call the same callback, and the previews render each variant with a no-op callback.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.navbars.MseNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText

@Composable
fun NewBillQuestionsBottomSheetDialog(
    onContinueTapped: () -> Unit
) {
    val title =
        stringResource(id = R.string.new_manual_bill_answer_questions_title)
    val body =
        stringResource(id = R.string.new_manual_bill_answer_questions_body)

    // Passes an empty highlight, while the added-bill variant supplies a highlight string from
    // resources.
    NewBillBottomSheetDialogContent(
        title = title,
        titleHighlightedPortion = "",
        body = body,
        onContinueTapped = onContinueTapped,
    )
}

@Composable
fun NewBillAddedBottomSheetDialog(
    onContinueTapped: () -> Unit
) {
    val title = stringResource(id = R.string.new_manual_bill_added_title)
    val titleHighlightedPortion =
        stringResource(id = R.string.new_manual_bill_added_title_highlight)
    val body = stringResource(id = R.string.new_manual_bill_added_body)

    NewBillBottomSheetDialogContent(
        title = title,
        titleHighlightedPortion = titleHighlightedPortion,
        body = body,
        onContinueTapped = onContinueTapped,
    )
}

@Composable
fun NewBillBottomSheetDialogContent(
    title: String,
    titleHighlightedPortion: String,
    body: String,
    onContinueTapped: () -> Unit
) {
    // Padding comes before background in the chain, so the 16dp inset sits outside the white area
    // rather than inside it.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Closing reuses onContinueTapped, so the caller cannot tell a dismiss from a tap on the
        // button.
        MseNavbar(
            onCloseTapped = onContinueTapped,
        )

        MseSplitLineText(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            highlightedPortion = titleHighlightedPortion
        )

        MseText(
            modifier = Modifier.padding(top = 12.dp),
            text = body
        )

        // The button label is the same for both variants; only the title and body differ.
        PrimaryCTAButton(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.got_it_prompt),
            onClick = onContinueTapped
        )
    }
}

@Preview
@Composable
fun NewBillQuestionsBottomSheetDialogPreview() {
    // Renders with an empty lambda, so taps do nothing in the preview.
    NewBillQuestionsBottomSheetDialog({})
}

@Preview
@Composable
fun NewBillAddedBottomSheetDialogPreview() {
    NewBillAddedBottomSheetDialog({})
}
