/*
 * Stacks a heading, an optional subtitle and a short red accent bar in a top- and start-aligned
 * column. The heading uses the h4 style in navy. The subtitle takes MseText's default style and
 * colour.
 */
package com.syrono.mseapp.core_ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
fun MseSectionHeader(headerText: String, subtitleText: String? = null) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MseText(
            text = headerText,
            style = mseTypography.h4,
            color = colorResource(id = R.color.mse_navy)
        )
        // A null subtitle adds no line at all. An empty string still composes an MseText.
        subtitleText?.let {
            MseText(
                text = it
            )
        }
        // Short accent bar below the header
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(40.dp)
                .height(4.dp)
                .background(
                    colorResource(id = R.color.mse_red)
                )
        )
    }
}

@Preview()
@Composable
fun MseSectionHeaderPreview() {
    // Only the heading is passed, so the preview shows the layout with no subtitle.
    MseSectionHeader(headerText = "Have you been in an accident at work?")
}
