/*
 * Shows a version string as centred caption text on a tinted full-width strip, with a preview that
 * uses a sample version label. The Row centres its single MseText horizontally, and both colours
 * are read from app colour resources during composition.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun SettingsVersionInfo(version: String) {
    Row(
        modifier = Modifier
            .background(colorResource(R.color.light_navy_10))
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        MseText(
            text = version,
            style = mseTypography.caption,
            color = colorResource(R.color.secondary_brand_charcoal)
        )
    }
}

@Preview
@Composable
fun SettingsVersionInfoPreview() {
    SettingsVersionInfo(version = "Version 1.0 (1)")
}
