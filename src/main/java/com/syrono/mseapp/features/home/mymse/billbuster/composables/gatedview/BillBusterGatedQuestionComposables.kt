/*
 * Renders a notice card: a rounded, light-blue column with a dashed light navy border, holding a
 * title line above a body line. The caller supplies both strings and an optional modifier, and the
 * preview fills them from two string resources.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.gatedview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.dashedborder.dashedBorder
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

// Gated text composable
@Composable
fun GatedQuestion(title: String, body: String, modifier: Modifier = Modifier) {

    val gatedBoxShape = RoundedCornerShape(CornerSize(8.dp))
    val dashWidth = 2.dp
    // Both gradient stops use the same colour, so the brush paints the border a solid light navy.
    val dashBrush = Brush.linearGradient(
        listOf(
            colorResource(id = R.color.light_navy_40),
            colorResource(id = R.color.light_navy_40)
        )
    )
    // Both this and cornerRadius are passed to the dashed border as its dash and gap lengths, so
    // the 2dp stroke alternates 8dp dashes with 8dp gaps.
    val miniGap = 8.dp
    val cornerRadius = 8.dp

    // Modifier order matters here. The first padding sits outside the clip and acts as a 12dp top
    // margin. The clip rounds the background to the 8dp corners, and the last padding insets the
    // text 12dp sideways and 8dp vertically inside the box.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(top = 12.dp, bottom = 0.dp)
            .clip(gatedBoxShape)
            .dashedBorder(
                width = dashWidth,
                brush = dashBrush,
                shape = gatedBoxShape,
                dashWidth = miniGap,
                gapLength = cornerRadius
            )
            .background(color = colorResource(id = R.color.light_blue))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        MseText(
            text = title,
            style = mseTypography.subtitle2
        )

        // The 4dp top padding separates the body from the title.
        MseText(
            modifier = Modifier.padding(top = 4.dp),
            text = body,
            style = mseTypography.body2
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GatedViewComposablePreview() {
    GatedQuestion(
        title = stringResource(id = R.string.bb_gated_title),
        body = stringResource(id = R.string.bb_gated_body)
    )
}
