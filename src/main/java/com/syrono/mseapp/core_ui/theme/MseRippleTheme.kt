/*
 * Supplies a ripple theme whose colour and alpha both come from the dark_teal resource. The
 * file-level suppression lets it implement the deprecated RippleTheme API.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.core_ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.syrono.mseapp.core_ui.R

// this changes the color of ripple effect
object MseRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = colorResource(R.color.dark_teal)

    /**
     * The alpha set follows the system dark-mode setting, so it changes when the device theme
     * changes.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        colorResource(R.color.dark_teal),
        lightTheme = !isSystemInDarkTheme()
    )
}
