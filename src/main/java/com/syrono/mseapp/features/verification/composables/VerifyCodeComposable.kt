/*
 * Renders the screen where a user enters the code sent to their email, submits it, or asks for a
 * new one. VerifyCodeComposable hosts a Scaffold tied to VerificationViewModel and shows a
 * snackbar whenever the view model reports that a fresh code was sent. The stateful
 * VerificationCodeContent overload unpacks view-model fields into plain values and lambdas for the
 * stateless overload, which lays out the header, the code field and the buttons. Both the keyboard
 * Done action and the submit button end in the same submit callback. Previews call the stateless
 * overload directly with fixed data, so they need no view model.
 */
package com.syrono.mseapp.features.verification.composables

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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.CustomActionSnackbar
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.SuccessSnackbarColors
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.signup.composables.TextFieldWithValidation
import com.syrono.mseapp.features.signup.models.TextFieldData
import com.syrono.mseapp.features.verification.VerifiableTextField
import com.syrono.mseapp.features.verification.VerificationError
import com.syrono.mseapp.features.verification.VerificationViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * UI tests can find the code field, the submit button and the resend button by these tags, so any
 * test that looks them up must use the same strings.
 */
const val VERIFY_SCREEN_CODE_FIELD_TAG = "verify_screen_code_field"
const val VERIFY_SCREEN_CONFIRM_BUTTON_TAG = "verify_screen_confirm_button"
const val VERIFY_SCREEN_REQUEST_NEW_CODE_BUTTON_TAG = "verify_password_screen_request_new_code_button"

/**
 * Screen entry point, where authLauncherMode is only captured into the submit callback further
 * down and is otherwise unused here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun VerifyCodeComposable(
    viewModel: VerificationViewModel,
    authLauncherMode: String
) {
    val scaffoldState = rememberScaffoldState()
    // The controller is nullable, so the tap handler below uses a safe call and simply skips
    // hiding the keyboard when none is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The context is captured during composition because the LaunchedEffect coroutine is not
    // composable and cannot call stringResource, so it reads the message string through the
    // context's resources instead.
    val context = LocalContext.current

    // Keyed on Unit, the effect starts once when the screen enters composition and is not
    // restarted on recomposition. Because showSnackbar suspends until the snackbar is dismissed or
    // times out, collectLatest cancels that wait when a new value arrives. A later true therefore
    // replaces the current snackbar, and a false also dismisses it without showing anything.
    LaunchedEffect(Unit) {
        viewModel.shouldShowResendCodeSentMessage.collectLatest { shouldShow ->
            if (shouldShow) {
                scaffoldState.snackbarHostState.showSnackbar(
                    context.resources.getString(
                        R.string.verification_code_successfully_sent
                    ),
                    duration = SnackbarDuration.Short
                )
            }
        }
    }

    // The clickable modifier has no indication, so tapping an empty area hides the keyboard and
    // clears focus with no ripple. It wraps the whole Scaffold, so it catches taps that the child
    // controls do not consume.
    Scaffold(
        scaffoldState = scaffoldState,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            ),
        snackbarHost = { VerificationSuccessSnackbar(it) }
    ) { paddingValues ->
        VerificationCodeContent(
            paddingValues,
            viewModel,
            authLauncherMode,
            keyboardController,
            focusManager
        )
    }
}

/**
 * The host's semantics merge its descendants and use the current message as the content
 * description, so accessibility services see the snackbar as one node. When no snackbar is
 * showing, the description is empty.
 */
@Composable
fun VerificationSuccessSnackbar(
    hostState: SnackbarHostState
) {
    SnackbarHost(
        hostState = hostState,
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = hostState.currentSnackbarData?.message ?: ""
        },
        snackbar = { snackbarData ->
            CustomActionSnackbar(SuccessSnackbarColors(), null) {
                Text(
                    text = snackbarData.message,
                    color = Color.White,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    )
}

/**
 * This stateful overload reads the view model's current values on each recomposition, including a
 * fresh isValid() result, and turns the view-model actions into lambdas. The submit lambda carries
 * authLauncherMode to onSubmitTapped.
 */
@Composable
internal fun VerificationCodeContent(
    paddingValues: PaddingValues,
    viewModel: VerificationViewModel,
    authLauncherMode: String,
    controller: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    VerificationCodeContent(
        paddingValues,
        viewModel.verifiableTextField.verificationCode,
        viewModel.verifiableTextField.verificationState,
        viewModel.userEmail.value,
        viewModel.overrideTouched,
        viewModel.verifiableTextField.isValid(),
        viewModel.shouldShowLoadingState.value,
        controller,
        focusManager,
        { viewModel.onSubmitTapped(authLauncherMode) },
        { viewModel.onSendNewCodeTapped() }
    )
}

/**
 * This stateless overload receives only values and callbacks, which is why the previews can drive
 * it. A null showSubmissionLoadingState is treated the same as false by CTAButtons.
 */
@Composable
fun VerificationCodeContent(
    paddingValues: PaddingValues,
    codeFieldData: TextFieldData,
    verificationError: VerificationError,
    email: String,
    overrideTouched: Boolean,
    isValid: Boolean,
    showSubmissionLoadingState: Boolean?,
    controller: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onSubmitTapped: () -> Unit,
    onRequestNewCode: () -> Unit
) {
    // The background is applied before the scaffold padding, so the navy colour also fills the
    // padded area. verticalScroll lets the content scroll when the keyboard or a small screen
    // leaves too little height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.mse_navy))
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        ScreenHeader(email)
        EnterCodeRow(
            codeFieldData,
            overrideTouched,
            verificationError,
            isValid,
            onSubmitTapped
        )
        Spacer(modifier = Modifier.weight(1f))
        CTAButtons(showSubmissionLoadingState, focusManager, onSubmitTapped, onRequestNewCode)
    }
}

/**
 * Stacks the highlighted header, the sent-to message, the email address itself and the spam
 * prompt, using top paddings of 8, 12 and 16 dp, with 16 dp below the last line.
 */
@Composable
private fun ScreenHeader(email: String) {
    val verifyAccountHeader = stringResource(R.string.verify_account_header)
    MseSplitLineText(
        text = verifyAccountHeader,
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        style = mseTypography.h3,
        highlightedPortion = stringResource(R.string.verify_account_highlight),
        textColour = colorResource(id = R.color.light_navy),
        highlightColour = colorResource(id = R.color.white)
    )
    MseText(
        modifier = Modifier.padding(top = 8.dp),
        text = stringResource(id = R.string.code_sent_to_message),
        style = mseTypography.body1,
        color = colorResource(R.color.white)
    )
    MseText(
        modifier = Modifier.padding(top = 12.dp),
        text = email,
        style = mseTypography.body1,
        color = colorResource(R.color.white)
    )
    MseText(
        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
        text = stringResource(R.string.verification_check_spam_prompt),
        style = mseTypography.body1,
        color = colorResource(R.color.white)
    )
}

/**
 * The number keyboard's Done action calls onSubmitTapped directly. Unlike the submit button, it
 * does not clear focus first.
 */
@Composable
fun EnterCodeRow(
    codeFieldData: TextFieldData,
    overrideTouched: Boolean,
    verificationError: VerificationError,
    isValid: Boolean,
    onSubmitTapped: () -> Unit
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)
    ) {
        Column {
            val label = stringResource(R.string.verification_code_field_label)
            Text(
                text = label,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.white),
                style = mseTypography.subtitle2
            )
            // The arguments are positional: the current text, the accessibility description, the
            // error message from verificationError, the validity and overrideTouched flags, the
            // error colour, the test tag, then the handler from the field data that receives
            // edits.
            TextFieldWithValidation(
                codeFieldData.text,
                stringResource(R.string.code_field_content_desc),
                verificationError.errorMessage,
                isValid,
                overrideTouched,
                R.color.error_on_dark,
                VERIFY_SCREEN_CODE_FIELD_TAG,
                codeFieldData.updateHandler,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onSubmitTapped()
                    }
                )
            )
        }
    }
}

/**
 * The opt-in matches the other composables in this screen that use keyboard and focus APIs.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CTAButtons(
    showSubmissionLoadingState: Boolean?,
    focusManager: FocusManager,
    onSubmitTapped: () -> Unit,
    onRequestNewCode: () -> Unit
) {
    Column {
        PrimaryCTAButton(
            text = stringResource(R.string.submit_code),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(VERIFY_SCREEN_CONFIRM_BUTTON_TAG),
            showSubmissionLoadingState = showSubmissionLoadingState == true,
            onClick = {
                focusManager.clearFocus()
                onSubmitTapped()
            }
        )

        TextButton(
            onClick = {
                onRequestNewCode()
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag(VERIFY_SCREEN_REQUEST_NEW_CODE_BUTTON_TAG),
            contentPadding = PaddingValues(top = 16.dp, bottom = 24.dp),
            content = {
                Text(
                    text = stringResource(R.string.send_new_code_prompt),
                    color = colorResource(R.color.white),
                    textDecoration = TextDecoration.Underline,
                    style = mseTypography.body1,
                )
            }
        )
    }
}

/**
 * Builds a field with a no-op callback and the not-yet-validated state, fills it with a six-digit
 * code marked valid, and passes only its verificationCode along with a sample email to show the
 * normal, error-free layout.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Preview(name = "verification",
    showBackground = true,
    device = "spec:parent=pixel_5,orientation=portrait"
)
@Composable
fun VerifyCodeComposablePreview() {
    val verifiableTextField = VerifiableTextField(VerificationError.NOT_VALIDATED_OR_SUBMITTED) {}
        .apply {
            verificationCode.text = "123456"
            verificationCode.isValid = true
        }
    VerificationCodeContent(
        PaddingValues(16.dp),
        verifiableTextField.verificationCode,
        VerificationError.NOT_VALIDATED_OR_SUBMITTED,
        "user@mail.example",
        overrideTouched = false,
        isValid = true,
        showSubmissionLoadingState = false,
        LocalSoftwareKeyboardController.current,
        LocalFocusManager.current,
        {},
        {},
    )
}


/**
 * Uses the same field setup but marks the code invalid, sets overrideTouched to true, and passes
 * CODE_EXPIRED, so the field receives an invalid state and the expired-code message without any
 * user input.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Preview(name = "verification error",
    showBackground = true,
    device = "spec:parent=pixel_5,orientation=portrait"
)
@Composable
fun VerifyCodeComposablePreviewError() {
    val verifiableTextField = VerifiableTextField(VerificationError.NOT_VALIDATED_OR_SUBMITTED) {}
        .apply {
            verificationCode.text = "123456"
            verificationCode.isValid = false
        }
    VerificationCodeContent(
        PaddingValues(16.dp),
        verifiableTextField.verificationCode,
        VerificationError.CODE_EXPIRED,
        "user@mail.example",
        overrideTouched = true,
        isValid = false,
        showSubmissionLoadingState = false,
        LocalSoftwareKeyboardController.current,
        LocalFocusManager.current,
        {},
        {}
    )
}
