/*
 * Builds the sign-in screen in Compose. SignInScreen is the stateful entry point: it reads field
 * values and flags from SignInViewModel, wraps the view model's callbacks in lambdas, and starts a
 * coroutine that turns each non-null SignInError into a long snackbar. SignInScreenScaffold takes
 * everything as parameters and lays out the title, the email and password fields, the
 * forgot-password link, the optional CreditClubInfo, and the sign-in and sign-up buttons. Because
 * it holds no state of its own, the preview can drive it with fixed values. Email edits are
 * trimmed before they reach the view model.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.signin.SignInError
import com.syrono.mseapp.features.signin.SignInViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Row-scoped content slot that draws the forgot-password string as white, underlined subtitle1
 * text, for use inside a Row such as button content.
 */
val signInForgotPassword: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.forgot_password),
        color = colorResource(id = R.color.white),
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography.subtitle1
    )
}

/**
 * Same styling as signInForgotPassword, but with the not-a-member-yet string.
 */
val signInNotAMemberYet: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.not_a_member_yet),
        color = colorResource(id = R.color.white),
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography.subtitle1
    )
}

/**
 * Adapts SignInErrorSnackbar to the (SnackbarHostState) -> Unit shape that Scaffold's snackbarHost
 * parameter expects.
 */
val signInErrorSnackbar: @Composable (SnackbarHostState) -> Unit = {
    SignInErrorSnackbar(it)
}

/**
 * Reads each view-model value with .value on every composition and passes plain values down, so
 * the scaffold never touches the view model directly.
 */
@Composable
fun SignInScreen(viewModel: SignInViewModel, onLogInTapped: () -> Unit) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The key is the remembered snackbar host state, which stays the same across recompositions.
    // The collector therefore starts once when the screen enters composition and is cancelled when
    // it leaves.
    LaunchedEffect(scaffoldState.snackbarHostState) {
        launch {
            // collectLatest cancels the previous block whenever a new value arrives, and
            // cancelling a suspended showSnackbar removes that snackbar. So a second error
            // replaces the one on screen, and a null emitted while a snackbar is up hides it
            // without showing anything.
            viewModel.showSignInError.collectLatest { signInError ->
                if (signInError != null) {
                    // The string is resolved through context resources because stringResource is
                    // composable and cannot be called from this coroutine.
                    scaffoldState.snackbarHostState.showSnackbar(
                        context.resources.getString(signInError.toErrorBody()),
                        duration = SnackbarDuration.Long,
                    )
                }
            }
        }
    }

    // Each view-model call is wrapped in a lambda, so the scaffold depends only on function types
    // and stays usable from the preview.
    SignInScreenScaffold(
        onLogInTapped = onLogInTapped,
        onSignUpTapped = { viewModel.onSignUpTapped() },
        hasValidEmail = { viewModel.hasValidEmail() },
        hasValidPassword = { viewModel.hasValidPassword() },
        onForgotPasswordTapped = { viewModel.onForgotPasswordTapped() },
        updateUserEmailValue = { emailValue -> viewModel.updateUserEmailValue(emailValue) },
        updateUserPasswordValue = { passwordValue ->
            viewModel.updateUserPasswordValue(
                passwordValue,
            )
        },
        scaffoldState = scaffoldState,
        keyboardController = keyboardController,
        focusManager = focusManager,
        userEmail = viewModel.userEmail.value,
        userPassword = viewModel.userPassword.value,
        signInButtonEnabled = viewModel.signInButtonEnabled.value,
        showCCInfo = viewModel.showCCInfo.value,
        shouldShowLoadingState = viewModel.shouldShowLoadingState.value,
    )
}

/**
 * Stateless layout. The validity checks are passed as functions and called during composition, so
 * each recomposition re-evaluates them against the current field values.
 */
@Composable
fun SignInScreenScaffold(
    onLogInTapped: () -> Unit,
    onSignUpTapped: () -> Unit,
    hasValidEmail: () -> Boolean,
    hasValidPassword: () -> Boolean,
    onForgotPasswordTapped: () -> Unit,
    updateUserEmailValue: (String) -> Unit,
    updateUserPasswordValue: (String) -> Unit,
    scaffoldState: ScaffoldState,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    userEmail: String,
    userPassword: String,
    signInButtonEnabled: Boolean,
    showCCInfo: Boolean,
    shouldShowLoadingState: Boolean,
) {
    // The outer padding goes on the Scaffold itself, so the snackbar host is inset by the same
    // 20dp horizontally and 16dp vertically as the content.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 16.dp)
            // Tapping outside the fields hides the keyboard and clears focus
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
            ),
        scaffoldState = scaffoldState,
        snackbarHost = signInErrorSnackbar,
    ) { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.mse_navy))
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.sign_in),
                modifier = Modifier.padding(bottom = 16.dp),
                color = colorResource(id = R.color.white),
                style = MaterialTheme.typography.h3,
            )

            Text(
                text = stringResource(R.string.email_address_text),
                modifier = Modifier.padding(bottom = 8.dp),
                color = colorResource(id = R.color.white),
                style = MaterialTheme.typography.subtitle2,
            )

            UserEmailField(
                userEmail = userEmail,
                isValid = hasValidEmail(),
                emailUpdated = { updateUserEmailValue(it.trim()) },
            )

            Text(
                text = stringResource(id = R.string.password),
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                color = colorResource(id = R.color.white),
                style = MaterialTheme.typography.subtitle2,
            )

            // Passwords are kept as typed, spaces included, as sign-up keeps them.
            UserPasswordField(
                userPassword = userPassword,
                isValid = hasValidPassword(),
                updateUserPasswordValue = { updateUserPasswordValue(it) },
                onKeyboardDoneAction = {
                    keyboardController?.hide()
                    if (signInButtonEnabled) {
                        // The keyboard's Done action submits only when the sign-in button would
                        // accept a tap, so it cannot bypass the button's enabled state. The
                        // keyboard is hidden either way.
                        onLogInTapped()
                    }
                },
            )

            // The top and bottom content padding set the gap between the password field and the
            // forgot-password link, and between the link and whatever follows.
            TextButton(
                onClick = { onForgotPasswordTapped() },
                contentPadding = PaddingValues(top = 16.dp, bottom = 24.dp),
            ) {
                Text(
                    text = stringResource(R.string.forgot_password),
                    color = colorResource(id = R.color.quarigg_light_blue),
                    style = MaterialTheme.typography.button,
                )
            }

            // Shown only when the view model's showCCInfo flag is true; otherwise the sign-in
            // button follows the forgot-password link directly.
            if (showCCInfo) {
                CreditClubInfo()
            }

            Spacer(Modifier.weight(1f))

            // Both the enabled flag and the loading flag come straight from the view model; this
            // layout adds no gating of its own.
            SignInButton(
                isEnabled = signInButtonEnabled,
                showSubmissionLoadingState = shouldShowLoadingState,
                onLogInTapped = onLogInTapped,
            )

            // The column aligns children to the start, so this button overrides that with its own
            // centred alignment.
            TextButton(
                onClick = { onSignUpTapped() },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentPadding = PaddingValues(top = 28.dp, bottom = 10.dp),
            ) {
                Text(
                    text = stringResource(R.string.sign_up_text),
                    color = colorResource(id = R.color.white),
                    style = MaterialTheme.typography.button,
                )
            }
        }
    }
}

/**
 * Maps an error to a string resource id for the snackbar. INCORRECT_CREDENTIALS gets its own
 * message, and every other value falls back to the generic sign-in error text.
 */
private fun SignInError.toErrorBody() = when (this) {
    SignInError.INCORRECT_CREDENTIALS -> R.string.sign_in_error_invalid_credentials
    SignInError.GENERIC -> R.string.sign_in_error_generic
    else -> R.string.sign_in_error_generic
}

/**
 * The preview passes fixed values and no-op callbacks, with both validity checks returning true.
 * No error collector runs here, so the snackbar never appears.
 */
@Preview("Sign In Screen")
@Composable
fun SignInScreenPreview() {
    val scaffoldState = rememberScaffoldState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    MseTheme {
        SignInScreenScaffold(
            onLogInTapped = {},
            onSignUpTapped = {},
            hasValidEmail = { true },
            hasValidPassword = { true },
            onForgotPasswordTapped = {},
            updateUserEmailValue = { /*no-op*/ },
            updateUserPasswordValue = { /*no-op*/ },
            scaffoldState = scaffoldState,
            keyboardController = keyboardController,
            focusManager = focusManager,
            userEmail = "user@mail.example",
            userPassword = "userpass",
            signInButtonEnabled = true,
            showCCInfo = true,
            shouldShowLoadingState = false,
        )
    }
}
