/*
 * Defines button size presets, each pairing padding with an optional fixed height; only Standard
 * sets one (48 dp).
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ButtonSize(
    val paddingValues: PaddingValues,
    val height: Dp? = null
) {
    object Standard : ButtonSize(
        paddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
        height = 48.dp
    )
    /**
     * Tight passes no height, so its height keeps the null default.
     */
    object Tight : ButtonSize(
        paddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
    )
}
