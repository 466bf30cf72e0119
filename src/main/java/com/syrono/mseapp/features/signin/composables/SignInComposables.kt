package com.syrono.mseapp.features.signin.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.syrono.mseapp.R

/**
 * The RowScope receiver lets this be passed straight into a row-content slot such as a button's
 * content. Being a val, one lambda instance is reused.
 */
val signInForgotPassword: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.forgot_password),
        color = colorResource(id = R.color.white),
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography.subtitle1
    )
}

val signInNotAMemberYet: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.not_a_member_yet),
        color = colorResource(id = R.color.white),
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography.subtitle1
    )
}

/**
 * Matches the (SnackbarHostState) -> Unit shape of a snackbar-host slot, so the sign-in error
 * snackbar can be plugged in directly.
 */
val signInErrorSnackbar: @Composable (SnackbarHostState) -> Unit = {
    SignInErrorSnackbar(it)
}
