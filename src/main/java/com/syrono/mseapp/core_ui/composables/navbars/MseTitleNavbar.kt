/*
 * Draws a flat white top app bar showing the title in h5 text and a back arrow that passes taps to
 * the caller's callback, plus a preview.
 */
package com.syrono.mseapp.core_ui.composables.navbars

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.BackArrow
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun MseTitleNavbar(
    title: String,
    onBackTapped: () -> Unit
) {

    val backgroundColor = colorResource(id = R.color.white)
    // With zero elevation, TopAppBar draws no shadow under the bar.
    val elevation = 0.dp

    TopAppBar(
        title = { MseText(text = title, style = mseTypography.h5) },
        navigationIcon = {
            BackArrow(onBackTapped = onBackTapped)
        },
        backgroundColor = backgroundColor,
        elevation = elevation
    )
}

@Preview
@Composable
fun MseTitleNavbarPreview() {
    // The preview passes an empty callback, so tapping the arrow does nothing.
    MseTitleNavbar(
        title = "Close account",
        onBackTapped = {}
    )
}
