/*
 * Renders the forgot-password screen, with an email field and a continue button bound to
 * ForgotPasswordViewModel. Failures from the view model are shown as snackbars. Email text,
 * validity, touched override and loading flag are read from the view model as the screen
 * recomposes, and edits go back through setUserEmail. The keyboard Done action and the continue
 * button both call onContinueTapped, so the caller decides what happens on submit. A private
 * extension turns each failure into the string resource shown in the snackbar.
 */
package com.syrono.mseapp.features.forgotpassword.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.R as CoreUiR
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.forgotpassword.ForgotPasswordError
import com.syrono.mseapp.features.forgotpassword.ForgotPasswordViewModel
import com.syrono.mseapp.features.signin.composables.SignInErrorSnackbar
import com.syrono.mseapp.features.signin.composables.UserEmailField
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Applied as the continue button's test tag below, so UI tests can find the button by this value.
 */
const val FORGOT_PASSWORD_SCREEN_CONTINUE_BUTTON = "forgot_password_screen_continue_button"

@Composable
fun ForgotPasswordScreen(
    viewModel: ForgotPasswordViewModel,
    onContinueTapped: () -> Unit
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Keyed on the snackbar host state, so collection starts once and restarts only if that state
    // object changes. With collectLatest, a new error cancels the suspended showSnackbar for the
    // previous one, which dismisses it, and then the new message is shown.
    LaunchedEffect(scaffoldState.snackbarHostState) {
        launch {
            viewModel.onSendInstructionsFailure.collectLatest { error ->
                if (error !== null) {
                    // The message is resolved through context resources because stringResource is
                    // composable and cannot be called inside this coroutine.
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = context.resources.getString(error.toErrorBody()),
                        actionLabel = null,
                        duration = SnackbarDuration.Long
                    )
                }
            }
        }
    }

    Scaffold(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp)
        .clickable(interactionSource = MutableInteractionSource(), indication = null) {
            // Tapping anywhere on the screen outside the field hides the keyboard and clears
            // focus. The null indication means the tap shows no ripple.
            keyboardController?.hide()
            focusManager.clearFocus()
        },
        scaffoldState = scaffoldState,
        snackbarHost = { SignInErrorSnackbar(it) }) {
        // padding(it) applies the scaffold's content padding so the column does not sit under
        // scaffold slots such as the snackbar host.
        Column(
            modifier = Modifier
                .background(colorResource(id = CoreUiR.color.mse_navy))
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            MseSplitLineText(
                text = stringResource(R.string.forgot_password_title),
                highlightedPortion = stringResource(R.string.forgot_password_title_highlighted_text),
                style = mseTypography.h3,
                textColour = colorResource(CoreUiR.color.white),
                highlightColour = colorResource(CoreUiR.color.light_navy),
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
            )
            Text(
                text = stringResource(R.string.forgot_password_subtitle),
                style = mseTypography.body1,
                color = colorResource(CoreUiR.color.white),
                modifier = Modifier.padding(bottom = 12.dp),
            )
            Text(
                text = stringResource(R.string.email_sign_in_forgot_password_field_label),
                color = colorResource(CoreUiR.color.white),
                modifier = Modifier.padding(bottom = 8.dp),
                style = mseTypography.subtitle2
            )
            // Pressing Done does the same as tapping outside the field and then also calls
            // onContinueTapped, so it submits just like the button.
            UserEmailField(
                userEmail = viewModel.userEmail.value,
                isValid = viewModel.hasValidEmail(),
                overrideTouched = viewModel.overrideTouched,
                emailUpdated = { email -> viewModel.setUserEmail(email) },
                keyboardAction = ImeAction.Done,
                onKeyboardAction = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onContinueTapped.invoke()
                })
            // The weighted spacer takes all remaining height, which keeps the continue button at
            // the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            // The loading flag is read from view model state, so the button switches into and out
            // of its loading state as that value changes.
            PrimaryCTAButton(
                text = stringResource(R.string.reset_password_continue),
                showSubmissionLoadingState = viewModel.shouldShowLoadingState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .testTag(FORGOT_PASSWORD_SCREEN_CONTINUE_BUTTON),
                onClick = { onContinueTapped() },
                buttonColors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.light_teal),
                    contentColor = colorResource(R.color.mse_navy)
                )
            )
        }
    }
}

/**
 * Returns the too-many-attempts body for LIMIT_EXCEEDED and the generic error body for any other
 * value. A new error value falls to the generic message unless a branch for it is added here.
 */
@StringRes
private fun ForgotPasswordError.toErrorBody(): Int {
    return when (this) {
        ForgotPasswordError.LIMIT_EXCEEDED -> R.string.too_many_attempts_body
        else -> R.string.forgot_password_error_body
    }
}
