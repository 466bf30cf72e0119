/*
 * Renders a settings section heading: the given label as full-width h6 text through MseText, with
 * a preview showing a sample label.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun SettingsTitle(label: String) {

    MseText(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, bottom = 16.dp)
            .fillMaxWidth(),
        text = label,
        style = mseTypography.h6
    )
}

@Preview
@Composable
fun SettingsTitlePreview() {
    SettingsTitle(label = "Hello world")
}
