/*
 * Builds the content of a bottom sheet for renaming a bill as one vertically scrolling column: a
 * navbar with a close action, a title, then a padded inner section holding a bill summary, a
 * heading and a text entry. The sheet keeps no state of its own. Tapping close goes straight to
 * onCloseClicked, and the text entry's action goes to onRenameClicked.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.navbars.MseNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.composables.questions.BillBusterTextEntry
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction

/**
 * groupIndex and cardIndex play no part in the layout. They are passed through unchanged to the
 * text entry together with onRenameClicked.
 */
@Composable
internal fun BillBusterRenameBillBottomSheet(
    groupIndex: Int,
    cardIndex: Int,
    onRenameClicked: (BillBusterAction.RenameBillSubmit) -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Scrollable column holding the whole sheet content
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the navbar that contains the close button
        MseNavbar(
            closeContentDescription = stringResource(id = R.string.rename_bill_close_content_description),
            onCloseTapped = onCloseClicked,
        )

        // The 16.dp horizontal padding matches the inner column's start and end padding, so the
        // title and the content below it share the same left edge.
        MseText(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.rename_bill_title),
            style = mseTypography.h4,
        )

        // The 12.dp top padding here adds to the summary's own 8.dp top padding, giving a 20.dp
        // gap between the title and the summary.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BillBusterBillSummary(
                modifier = Modifier.padding(top = 8.dp),
                billName = "Hello",
                lastPaid = "£24.99",
                lastPaidOn = "01/07/2023"
            )
            MseText(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.rename_bill_button_header),
                style = mseTypography.h6,
            )

            // onRenameClicked reaches this sheet's content only through this entry's action
            // handler.
            BillBusterTextEntry(
                groupIndex = groupIndex,
                cardIndex = cardIndex,
                onBillBusterAction = onRenameClicked
            )
        }
    }
}

@MsePreview
@Composable
fun BillBusterRenameBillBottomSheetPreview() {
    // Both indices are 0 and both callbacks do nothing, so the preview exercises only the layout.
    BillBusterRenameBillBottomSheet(
        groupIndex = 0,
        cardIndex = 0,
        onRenameClicked = {},
        onCloseClicked = {}
    )
}
