/*
 * Holds three reusable composable lambdas for the verification screen. One hosts the success
 * snackbar for a given host state. One renders a snackbar's message in white body2 text inside the
 * success-coloured action snackbar. One draws the underlined prompt for requesting a new code.
 */
package com.syrono.mseapp.features.verification.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.CustomActionSnackbar
import com.syrono.mseapp.core_ui.composables.textcomposables.SuccessSnackbarColors
import com.syrono.mseapp.core_ui.theme.mseTypography

// Composable lambdas shared by the code verification screen.
object ComposableSingletonsVerifyCodeComposableKt {

	/**
	 * Adds nothing around VerificationSuccessSnackbar; the caller supplies and owns the host
	 * state.
	 */
	internal val `lambda-1`: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
		VerificationSuccessSnackbar(snackbarHostState)
	}

	internal val `lambda-2`: @Composable (SnackbarData) -> Unit = { data ->
		CustomActionSnackbar(SuccessSnackbarColors(), null) {
			Text(
				text = data.message,
				color = Color.White,
				style = MaterialTheme.typography.body2,
			)
		}
	}

	/**
	 * Needs a RowScope receiver, so it can only be placed inside a Row-based content slot.
	 */
	internal val `lambda-3`: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(R.string.send_new_code_prompt),
			color = colorResource(R.color.white),
			textDecoration = TextDecoration.Underline,
			style = mseTypography.body1,
		)
	}
}
