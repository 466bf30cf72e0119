/*
 * Bottom bar for category selection: a full-width column on the light background holding a divider
 * above a GroupedButtons primary button. The button label depends on whether the screen is part of
 * a multistep flow. Its loading state follows showSubmissionLoadingState, and taps are forwarded
 * to onSaveTapped.
 */
package com.syrono.mseapp.features.categories.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.GroupedButtons

@Composable
fun CategorySelectionBottomBar(
    isInMultistepFlow: Boolean,
    showSubmissionLoadingState: Boolean,
    onSaveTapped: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.default_light_bg))
            .padding(top = 0.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 0.dp, bottom = 12.dp),
            color = colorResource(id = R.color.light_grey),
            thickness = 1.dp,
            startIndent = 0.dp
        )
        GroupedButtons(
            onPrimaryTapped = { onSaveTapped() },
            primaryButtonText = stringResource(
                if (isInMultistepFlow) {
                    R.string.save_and_continue
                } else {
                    R.string.save_prompt
                }
            ),
            primaryLoadingState = showSubmissionLoadingState
        )
    }
}


@Preview
@Composable
fun PreviewCategorySelectionBottomBar() {
    // Renders the standalone case: not multistep, not loading, with a save handler that does
    // nothing.
    CategorySelectionBottomBar(false, false) { }
}
