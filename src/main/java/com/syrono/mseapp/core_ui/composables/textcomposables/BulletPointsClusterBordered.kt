/*
 * Shows a list of strings as a full-width card with a thin light-navy border and rounded corners,
 * and passes each string with the same image and text colour to ImageBulletPoint.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R

@Composable
fun MseImageBulletPointsClusterBordered(
    image: Int,
    textColor: Color,
    content: MutableList<String>
) {

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The border comes before the padding in the chain, so the 16dp top and bottom padding
        // falls inside the border.
        Column(
            modifier = Modifier
                .border(
                    width = Dp.Hairline,
                    color = colorResource(R.color.light_navy),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Strings are drawn in list order, and duplicates appear twice. An empty list still
            // draws the bordered card, about 32dp tall.
            for (string in content) {
                // Each item adds 8dp above and below, so the first item's content starts 24dp (16
                // + 8) below the top border.
                ImageBulletPoint(
                    content = string,
                    image = image,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    imageModifier = Modifier,
                    textColour = textColor
                )
            }
        }
    }
}

@Preview
@Composable
fun MyMseBulletPointsClusterBorderedPreview() {
    // The preview shows three ticked lines in navy text.
    MseImageBulletPointsClusterBordered(
        image = R.drawable.ic_tick_blue,
        textColor = colorResource(id = R.color.mse_navy),
        content = mutableListOf(
            "We’ll track your main bills and alert you when and how you can save",
            "We’ll deliver MoneySaving tips and tricks relevant to you",
            "We can’t edit, access or make changes to your money or data",
        )
    )
}
