/*
 * Holds two border colours, one for the unfocused state and one for the focused state.
 */
package com.syrono.mseapp.features.signin.composables

import androidx.compose.ui.graphics.Color

data class FieldBorderColors(
    val unfocusedBorderColor: Color,
    val focusedBorderColor: Color
)
