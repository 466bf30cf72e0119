/*
 * Wraps content in MaterialTheme with mseTypography and provides MseRippleTheme through
 * LocalRippleTheme. Colours and shapes stay at their MaterialTheme defaults.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.core_ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun MseTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        typography = mseTypography,
        content = {
            CompositionLocalProvider(
                LocalRippleTheme provides MseRippleTheme,
                content = content
            )
        }
    )
}
