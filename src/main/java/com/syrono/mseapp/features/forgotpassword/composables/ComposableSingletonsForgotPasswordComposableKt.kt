/*
 * Keeps one shared composable lambda that receives a SnackbarHostState and draws
 * SignInErrorSnackbar with it, so callers can pass this single instance as snackbar content
 * instead of building a new lambda.
 */
package com.syrono.mseapp.features.forgotpassword.composables

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrono.mseapp.features.signin.composables.SignInErrorSnackbar

internal object ComposableSingletonsForgotPasswordComposableKt {
    internal val `lambda-1`: @Composable (SnackbarHostState) -> Unit = composableLambdaInstance(
        1638343879, false,
    ) @Composable { it: SnackbarHostState ->
        SignInErrorSnackbar(it)
    } as @Composable (SnackbarHostState) -> Unit
}
