/*
 * Holds the four colours a sign-in button uses, split into enabled and disabled background and
 * content.
 */
package com.syrono.mseapp.features.signin.composables

import androidx.compose.ui.graphics.Color

data class SignInBtnColors(
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val contentColor: Color,
    val disabledContentColor: Color
)
