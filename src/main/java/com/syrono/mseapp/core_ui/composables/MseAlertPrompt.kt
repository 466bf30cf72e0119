/*
 * Shows one string resource as caption-styled text inside a full-width box with rounded corners
 * and a caller-chosen background and text colour. The outer Row carries the margins, clipping and
 * fill, and the single MseText inside adds its own inner padding.
 */
package com.syrono.mseapp.core_ui.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun MseAlertPrompt(
    textColor: Color,
    backgroundColor: Color,
    @StringRes text: Int
) {
    // Padding comes before clip and background, so the outer margins (38dp above, 16dp on the
    // other sides) stay unfilled and only the inner area gets the rounded fill. The Int form of
    // RoundedCornerShape is a percentage, so the corners scale with the box's size.
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 38.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
            .clip(RoundedCornerShape(10))
            .fillMaxWidth()
            .background(backgroundColor),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 16dp inner padding keeps the text clear of the rounded edges.
        MseText(
            modifier = Modifier.padding(
                all = 16.dp,
            ),
            text = stringResource(text),
            style = mseTypography.caption,
            color = textColor,
        )
    }
}

@Preview
@Composable
fun MseAlertPromptPreview() {
    // Arguments are positional, in the order text colour, background colour, string id.
    MseAlertPrompt(
        Color.White,
        colorResource(R.color.light_navy),
        R.string.close_account_failure_action
    )
}
