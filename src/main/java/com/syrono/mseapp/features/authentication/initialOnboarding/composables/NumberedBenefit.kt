/*
 * Lays out one numbered benefit as a Row: a fixed-size round badge holding the number, and beside
 * it a column with the title above the description. Row, badge and text column add fixed spacing
 * of their own, and the caller only chooses how much extra space goes above the row.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * One benefit row: the number in a navy circle, then the title over its description.
 */
@Composable
internal fun NumberedBenefit(
    topPadding: Dp,
    number: String,
    title: String,
    description: String,
) {
    // The top padding is the caller's value plus a fixed 8dp, so topPadding = 16.dp gives 24dp
    // above; with 8dp below, two stacked rows with zero topPadding sit 16dp apart.
    Row(
        modifier = Modifier.padding(top = topPadding + 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The badge is a fixed 24dp circle with the number centred in it, and Alignment.Top on the
        // Row keeps it level with the top of the title rather than the middle of the text block.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(colorResource(id = R.color.mse_navy), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            MseText(
                text = number,
                style = mseTypography.caption,
                color = colorResource(id = R.color.white),
                textAlign = TextAlign.Center,
            )
        }
        // The text starts 12dp after the badge, and the title and description are kept 4dp apart.
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            MseText(text = title, style = mseTypography.h6)
            MseText(text = description, style = mseTypography.body1)
        }
    }
}
