/*
 * Builds the default sign-in button colours from app colour resources. Because it is composable
 * and calls colorResource, it must run inside composition, where the current resources are
 * available.
 */
@file:JvmName("SignInBtnColorsKt")

package com.syrono.mseapp.features.signin.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.syrono.mseapp.R

@Composable
fun createDefaultSignInBtn() =
    SignInBtnColors(
        backgroundColor = colorResource(R.color.light_teal),
        disabledBackgroundColor = colorResource(R.color.teal_40),
        contentColor = colorResource(R.color.mse_navy),
        disabledContentColor = colorResource(R.color.dark_navy)
    )
