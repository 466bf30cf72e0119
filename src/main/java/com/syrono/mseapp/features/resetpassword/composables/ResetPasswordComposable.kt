/*
 * Builds the password-reset screen: a header showing the user's email, a numeric verification-code
 * field, a new-password field, a submit button and a link-styled button for requesting a new code.
 * ResetPasswordComposable wraps the screen in a Scaffold whose background tap hides the keyboard
 * and clears focus, then hands the view model to the first ResetPasswordContent overload. That
 * overload reads the view model's fields and callbacks once per composition and passes them as
 * plain values to the second, stateless overload. The stateless overload lays out the rows in a
 * scrolling Column, and the preview calls it directly with fixed sample data.
 */
package com.syrono.mseapp.features.resetpassword.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.resetpassword.ResetPasswordViewModel
import com.syrono.mseapp.features.signin.composables.UserPasswordField
import com.syrono.mseapp.features.signup.composables.TextFieldWithValidation
import com.syrono.mseapp.features.signup.models.TextFieldData

/**
 * Test tags for the code field, submit button and request-new-code button; the two button tags are
 * applied with testTag in CTAButtons, while the code-field tag is handed to
 * TextFieldWithValidation as its tag argument.
 */
const val RESET_PASSWORD_SCREEN_CODE_FIELD = "RESET_PASSWORD_SCREEN_CODE_FIELD"
const val RESET_PASSWORD_SCREEN_CONFIRM_BUTTON = "reset_password_screen_confirm_button"
const val RESET_PASSWORD_SCREEN_REQUEST_NEW_CODE_BUTTON = "reset_password_screen_request_new_code_button"

@ExperimentalComposeUiApi
@Composable
fun ResetPasswordComposable(viewModel: ResetPasswordViewModel) {
    // Remembered so the same ScaffoldState survives recomposition instead of being recreated on
    // every pass.
    val scaffoldState = rememberScaffoldState()
    // May be null when no software keyboard controller is available, so every later use goes
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The clickable modifier covers the whole Scaffold, so a tap anywhere that no child consumes
    // dismisses the keyboard.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .clickable(
                indication = null, // No ripple when tapping the background to dismiss the keyboard
                interactionSource = MutableInteractionSource()
            ) {
                // Hiding the keyboard alone would leave a text field focused; clearing focus as
                // well drops the cursor from the field.
                keyboardController?.hide()
                focusManager.clearFocus()
            },
        scaffoldState = scaffoldState
    ) { paddingValues: PaddingValues ->
        ResetPasswordContent(
            paddingValues,
            viewModel,
            keyboardController,
            focusManager
        )
    }
}

/**
 * Adapter from the view model to the stateless overload: `userEmail` and `showLoadingState` are
 * unwrapped with `.value` here, and the submit and new-code actions are wrapped in lambdas that
 * call the view model.
 */
@ExperimentalComposeUiApi
@Composable
fun ResetPasswordContent(
    paddingValues: PaddingValues,
    viewModel: ResetPasswordViewModel,
    controller: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    ResetPasswordContent(
        paddingValues = paddingValues,
        codeFieldData = viewModel.verificationCode,
        pwdData = viewModel.newPassword,
        email = viewModel.userEmail.value,
        overrideTouched = viewModel.overrideTouched,
        controller = controller,
        showSubmissionLoadingState = viewModel.showLoadingState.value,
        onSubmitTapped = {
            viewModel.onSubmitTapped()
        },
        onRequestNewCode = {
            viewModel.onSendNewCodeTapped()
        },
        focusManager = focusManager
    )
}

/**
 * Stateless layout that depends only on its parameters, which is what lets the preview render it
 * without a view model. `showSubmissionLoadingState` may be null and is only normalised later in
 * CTAButtons.
 */
@ExperimentalComposeUiApi
@Composable
fun ResetPasswordContent(
    paddingValues: PaddingValues,
    codeFieldData: TextFieldData,
    pwdData: TextFieldData,
    email: String,
    overrideTouched: Boolean,
    controller: SoftwareKeyboardController?,
    showSubmissionLoadingState: Boolean?,
    onSubmitTapped: () -> Unit,
    onRequestNewCode: () -> Unit,
    focusManager: FocusManager
) {
    // The scroll modifier comes after the padding, so the Scaffold's content padding is applied
    // outside the scrolling area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.mse_navy))
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        // The call order here fixes the on-screen order from top to bottom: header, code field,
        // password field, then buttons.
        ScreenHeader(email)

        EnterCodeRow(codeFieldData, overrideTouched)

        // `onSubmitTapped` is passed down here as well as to CTAButtons, so the keyboard's Done
        // action on the password field and the submit button both trigger the same submission.
        EnterPasswordRow(pwdData, controller, onSubmitTapped, overrideTouched)

        Spacer(modifier = Modifier.weight(1f))

        CTAButtons(showSubmissionLoadingState, focusManager, onSubmitTapped, onRequestNewCode)
    }
}

/**
 * Declares no container of its own, so its four texts are emitted straight into the caller's
 * Column and stack vertically there.
 */
@Composable
private fun ScreenHeader(email: String) {
    MseSplitLineText(
        text = stringResource(id = R.string.reset_password_title),
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        style = mseTypography.h3,
        highlightedPortion = stringResource(id = R.string.reset_password_title_highlight),
        highlightColour = colorResource(id = R.color.light_navy),
        textColour = colorResource(id = R.color.white)
    )

    MseText(
        modifier = Modifier.padding(top = 8.dp, bottom = 0.dp),
        text = stringResource(id = R.string.reset_password_check_email),
        style = mseTypography.body1,
        color = colorResource(id = R.color.white)
    )

    MseText(
        modifier = Modifier.padding(top = 12.dp, bottom = 0.dp),
        text = email,
        style = mseTypography.body1,
        color = colorResource(id = R.color.white)
    )

    MseText(
        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
        text = stringResource(id = R.string.reset_password_instructions),
        style = mseTypography.body1,
        color = colorResource(id = R.color.white)
    )
}

/**
 * The Row holds one Column, so its only effect is full width and 16dp of space below the label and
 * field.
 */
@Composable
fun EnterCodeRow(
    codeFieldData: TextFieldData,
    overrideTouched: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
    ) {
        Column {
            Text(
                text = stringResource(id = R.string.verification_code_field_label),
                modifier = Modifier.padding(bottom = 8.dp),
                color = colorResource(id = R.color.white),
                style = mseTypography.subtitle2
            )
            // Uses a number keyboard with a Next IME action. `isValid` and `overrideTouched` are
            // forwarded unchanged, and the error text is fixed to the "no code" message whatever
            // value was entered.
            TextFieldWithValidation(
                name = codeFieldData.text,
                nameFieldDescription = stringResource(id = R.string.code_field_content_desc),
                errorMessage = R.string.verification_code_no_code_error,
                isValid = codeFieldData.isValid,
                overrideTouched = overrideTouched,
                errorColor = R.color.error_on_dark,
                tag = RESET_PASSWORD_SCREEN_CODE_FIELD,
                updateNameValue = codeFieldData.updateHandler,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
            )
        }
    }
}

/**
 * Password input that also finishes the form: the Done key submits without needing the button.
 */
@ExperimentalComposeUiApi
@Composable
fun EnterPasswordRow(
    passwordData: TextFieldData,
    controller: SoftwareKeyboardController?,
    onSubmitTapped: () -> Unit,
    overrideTouched: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column {
            MseText(
                modifier = Modifier.padding(top = 0.dp, bottom = 8.dp),
                text = stringResource(id = R.string.sign_up_create_password),
                style = mseTypography.subtitle2,
                color = colorResource(id = R.color.white)
            )
            // The Done handler hides the keyboard before calling `onSubmitTapped`; with a null
            // controller, only the submit runs.
            UserPasswordField(
                userPassword = passwordData.text,
                isValid = passwordData.isValid,
                overrideTouched = overrideTouched,
                errorColor = R.color.error_on_dark,
                updateUserPasswordValue = passwordData.updateHandler,
                onKeyboardDoneAction = {
                    controller?.hide()
                    onSubmitTapped()
                }
            )
        }
    }
}

/**
 * Renders the submit button and the request-new-code text button stacked in a Column.
 */
@Composable
private fun CTAButtons(
    showSubmissionLoadingState: Boolean?,
    focusManager: FocusManager,
    onSubmitTapped: () -> Unit,
    onRequestNewCode: () -> Unit
) {
    Column {
        // `== true` turns the nullable flag into a plain Boolean: null → false and false → false,
        // so only an explicit true shows the loading state.
        PrimaryCTAButton(
            text = stringResource(id = R.string.submit_new_password),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(RESET_PASSWORD_SCREEN_CONFIRM_BUTTON),
            showSubmissionLoadingState = showSubmissionLoadingState == true,
            onClick = {
                focusManager.clearFocus()
                onSubmitTapped()
            }
        )
        // `onRequestNewCode` is passed through directly, so unlike submit this button leaves focus
        // and the keyboard as they are.
        TextButton(
            onClick = onRequestNewCode,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag(RESET_PASSWORD_SCREEN_REQUEST_NEW_CODE_BUTTON),
            contentPadding = PaddingValues(top = 16.dp, bottom = 24.dp)
        ) {
            Text(
                text = stringResource(id = R.string.resend_verification_code),
                style = mseTypography.body2,
                color = colorResource(R.color.white),
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

@ExperimentalComposeUiApi
@Preview
@Composable
fun ResetComposablePreview() {
    // Sample data with both fields marked invalid and `overrideTouched` false, with no-op
    // handlers; the keyboard controller and focus manager come from the preview's composition
    // locals.
    ResetPasswordContent(
        paddingValues = PaddingValues(16.dp),
        codeFieldData = TextFieldData(
            text = "123456",
            isValid = false,
            updateHandler = {}
        ),
        pwdData = TextFieldData(
            text = "123456",
            isValid = false,
            updateHandler = {}
        ),
        email = "user@mail.example",
        overrideTouched = false,
        controller = LocalSoftwareKeyboardController.current,
        showSubmissionLoadingState = false,
        onSubmitTapped = {},
        onRequestNewCode = {},
        focusManager = LocalFocusManager.current
    )
}
