/*
 * Renders one full-width section heading in the h5 style, with 16dp horizontal and 24dp vertical
 * padding. The caller's title string is shown exactly as given.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun HotTopicsSectionTitle(title: String) {
    MseText(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        style = mseTypography.h5
    )
}

/**
 * Previews the heading with a fixed sample title, so no state or data source is needed.
 */
@Composable
@Preview
fun HotTopicsSectionTitlePreview() {
    HotTopicsSectionTitle("5 things to do")
}
