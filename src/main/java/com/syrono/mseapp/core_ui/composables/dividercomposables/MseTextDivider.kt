/*
 * Draws a caption centred between two short coloured rules. The Row centres the three children as
 * one group and aligns the 1dp rules with the vertical middle of the text.
 */
package com.syrono.mseapp.core_ui.composables.dividercomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun MseTextDivider(modifier: Modifier, text: String) {

    // The two rules have fixed widths, so the content takes 210dp plus the text's width and is
    // centred inside the full-width Row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The padding comes between the size and the background, so only 97dp of the 105dp box is
        // coloured, which leaves an 8dp clear gap beside the text.
        Spacer(
            Modifier
                .width(105.dp)
                .height(1.dp)
                .padding(end = 8.dp)
                .background(colorResource(id = R.color.light_navy_60))
        )

        MseText(text = text, style = mseTypography.caption, color = colorResource(id = R.color.light_navy_80))

        // Mirrors the left rule: start padding puts the 8dp gap on the side next to the text.
        Spacer(
            Modifier
                .width(105.dp)
                .height(1.dp)
                .padding(start = 8.dp)
                .background(colorResource(id = R.color.light_navy_60))
        )
    }
}

@Preview
@Composable
fun MseTextDividerPreview() {
    MseTextDivider(Modifier, "Hello world")
}
