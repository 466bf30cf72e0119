/*
 * Draws the full-width sign-in button. It takes the default colour set from
 * createDefaultSignInBtn, maps it into Material ButtonColors and passes those, with the localized
 * label, to PrimaryCTAButton. The enabled flag, loading flag and tap callback go through
 * unchanged. The four previews cover every combination of enabled and loading.
 */
package com.syrono.mseapp.features.signin.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton

/**
 * UI tests find the button by this tag, so renaming it breaks those lookups.
 */
const val SIGN_IN_SCREEN_LOG_IN_BUTTON = "sign_in_screen_log_in_button"
@Composable
fun SignInButton(isEnabled: Boolean, showSubmissionLoadingState: Boolean, onLogInTapped: () -> Unit) {
    val colors : SignInBtnColors = createDefaultSignInBtn()
    val text: String = stringResource(R.string.sign_in)
    val modifier: Modifier = Modifier
        .fillMaxWidth()
        .testTag(SIGN_IN_SCREEN_LOG_IN_BUTTON)
    // Each field maps to its same-named Material slot, so the enabled and disabled colours stay
    // paired correctly.
    val colorsButton: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colors.backgroundColor,
        contentColor = colors.contentColor,
        disabledBackgroundColor = colors.disabledBackgroundColor,
        disabledContentColor = colors.disabledContentColor
    )


    PrimaryCTAButton(
        text = text,
        modifier = modifier,
        buttonColors = colorsButton,
        isEnabled = isEnabled,
        showSubmissionLoadingState = showSubmissionLoadingState,
        onClick = onLogInTapped
    )
}

// Enabled and disabled previews

@Preview
@Composable
fun SignInButtonPreview() {
    SignInButton(isEnabled = true, showSubmissionLoadingState = true, onLogInTapped = {})
}

@Preview
@Composable
fun SignInButton2Preview() {
    SignInButton(isEnabled = true, showSubmissionLoadingState = false, onLogInTapped = {})
}
@Preview
@Composable
fun SignInButton3Preview() {
    // Disabled while still loading, to show how both states render at once.
    SignInButton(isEnabled = false, showSubmissionLoadingState = true, onLogInTapped = {})
}
@Preview
@Composable
fun SignInButton4Preview() {
    SignInButton(isEnabled = false, showSubmissionLoadingState = false, onLogInTapped = {})
}
