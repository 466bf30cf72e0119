/*
 * Builds the Jetpack Compose sign-up screen: a form with first and last name, email and password
 * fields, a terms checkbox, a marketing-email checkbox and two buttons. SignUpScreen sets up a
 * Scaffold and reads the keyboard controller and focus manager once. The first SignUpContent
 * overload turns SignUpViewModel properties and methods into plain values and lambdas for the
 * stateless overload, which lays out the rows in one scrolling column. Each field reads its value,
 * validity and change handler from a TextFieldData or CheckboxFieldData. The overrideTouched flag
 * goes to every field, so one view-model value decides whether validation errors show on all of
 * them together.
 */
package com.syrono.mseapp.features.signup.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.CustomFieldValidationError
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText
import com.syrono.mseapp.core_ui.controls.MseCheckbox
import com.syrono.mseapp.core_ui.extensions.linkClickHandler
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.signin.composables.UserEmailField
import com.syrono.mseapp.features.signin.composables.UserPasswordField
import com.syrono.mseapp.features.signup.SignUpViewModel
import com.syrono.mseapp.features.signup.models.CheckboxFieldData
import com.syrono.mseapp.features.signup.models.TextFieldData

/**
 * Test tags for UI tests. SIGN_UP_SCREEN_LOG_IN_BUTTON is put on the primary sign-up button in
 * CTAButtons, and SIGN_UP_SCREEN_TEXT_BUTTON on the text button that calls the login callback.
 */
const val SIGN_UP_SCREEN_LOG_IN_BUTTON = "sign_up_screen_log_in_button"
const val SIGN_UP_SCREEN_TEXT_BUTTON = "sign_up_screen_text_button"
/**
 * Passed through CheckboxRow to MseCheckbox, so each checkbox can be found by its own tag.
 */
const val SIGN_UP_CHECKBOX_TC = "SIGN_UP_CHECKBOX_TC"
const val SIGN_UP_CHECKBOX_WEEKLY_EMAIL = "SIGN_UP_CHECKBOX_WEEKLY_EMAIL"

/**
 * Passed as the tag argument to the name fields' TextFieldWithValidation calls in NameRow.
 */
const val SIGN_UP_SCREEN_FIRST_NAME_FIELD = "SIGN_UP_SCREEN_FIRST_NAME_FIELD"
const val SIGN_UP_SCREEN_LAST_NAME_FIELD = "SIGN_UP_SCREEN_LAST_NAME_FIELD"

/**
 * Entry composable for the screen. Navigation away is left to the caller through onNavigate, while
 * all form state and submission stay in the view model.
 */
@Composable
fun SignUpScreen(viewModel: SignUpViewModel, onNavigate: () -> Unit) {
    // Remembered so the same scaffold state survives recomposition; it is only passed to the
    // Scaffold here.
    val scaffoldState = rememberScaffoldState()
    // The controller can be null when no software keyboard controller is available, which is why
    // every use below calls it with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 0.dp)
            // Tapping outside a field hides the keyboard and clears focus
            .clickable(
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }, indication = null, interactionSource = MutableInteractionSource()
            ),
        scaffoldState = scaffoldState
    ) {
        // The lambda parameter is the Scaffold's inner padding, passed on so the column is laid
        // out inside the Scaffold's content area.
        SignUpContent(it, viewModel, keyboardController, focusManager, onNavigate)
    }
}

/**
 * Adapts the view model to the stateless overload: fields are read straight from the view model,
 * and its methods are wrapped in lambdas so the layout code never references SignUpViewModel.
 */
@Composable
fun SignUpContent(
    paddingValues: PaddingValues,
    viewModel: SignUpViewModel,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onNavigate: () -> Unit,
) {
    // showLoadingState.value is read when this overload runs and may be null, which is why the
    // stateless overload takes a Boolean? and CTAButtons turns it into a plain Boolean.
    SignUpContent(
        paddingValues,
        firstNameData = viewModel.firstNameData,
        lastNameData = viewModel.lastNameData,
        emailData = viewModel.emailData,
        passwordData = viewModel.passwordData,
        tcsData = viewModel.tcsData,
        allowTipsEmailData = viewModel.allowTipsEmailData,
        overrideTouched = viewModel.overrideTouched,
        onRegisterTapped = { viewModel.onSignUpTapped() },
        onLoginTapped = onNavigate,
        onLinkTapped = { viewModel.onHyperlinkTapped(it) },
        showSubmissionLoadingState = viewModel.showLoadingState.value,
        keyboardController = keyboardController,
        focusManager = focusManager
    )
}

/**
 * Stateless overload: every value and callback comes in as a parameter, so the preview below can
 * render the screen with fixed data and no view model.
 */
@Composable
fun SignUpContent(
    paddingValues: PaddingValues,
    firstNameData: TextFieldData,
    lastNameData: TextFieldData,
    emailData: TextFieldData,
    passwordData: TextFieldData,
    tcsData: CheckboxFieldData,
    allowTipsEmailData: CheckboxFieldData,
    overrideTouched: Boolean,
    onRegisterTapped: () -> Unit,
    onLoginTapped: () -> Unit,
    onLinkTapped: (String) -> Unit,
    showSubmissionLoadingState: Boolean?,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    // Padding is applied before verticalScroll, so the Scaffold insets stay fixed while only the
    // form inside them scrolls. The navy background fills the whole size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.mse_navy))
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        ScreenHeader()

        NameRow(
            firstNameData = firstNameData,
            lastNameData = lastNameData,
            overrideTouched = overrideTouched
        )

        EmailRow(emailData = emailData, overrideTouched = overrideTouched)

        PasswordRow(
            passwordData = passwordData,
            keyboardController = keyboardController,
            onRegisterTapped = onRegisterTapped,
            overrideTouched = overrideTouched
        )

        // The terms row uses an annotated string carrying link spans and forwards link taps to the
        // view model. The marketing row below has plain text, so its link callback does nothing.
        CheckboxRow(
            data = tcsData,
            string = privacyAndTCsLinks(),
            R.string.content_description_accept_terms_and_conditions,
            overrideTouched = overrideTouched,
            tag = SIGN_UP_CHECKBOX_TC,
            onLinkTapped = onLinkTapped
        )

        CheckboxRow(
            data = allowTipsEmailData,
            AnnotatedString(stringResource(R.string.checkbox_marketing)),
            R.string.content_description_sign_up_for_weekly_email,
            overrideTouched = overrideTouched,
            tag = SIGN_UP_CHECKBOX_WEEKLY_EMAIL,
            onLinkTapped = {}
        )

        Spacer(modifier = Modifier.weight(1f))

        // The loading flag is passed on still nullable, and focusManager lets the sign-up button
        // clear focus before submitting.
        CTAButtons(showSubmissionLoadingState, focusManager, onRegisterTapped, onLoginTapped)
    }
}

/**
 * Title drawn by MseSplitLineText, with the sign-up string as the highlighted portion on a
 * light-navy background, followed by a white subtitle.
 */
@Composable
private fun ScreenHeader() {
    MseSplitLineText(
        stringResource(id = R.string.sign_up_title),
        modifier = Modifier.padding(
            start = 8.dp, end = 8.dp
        ),
        style = mseTypography.h3,
        highlightedPortion = stringResource(id = R.string.sign_up),
        backgroundColour = colorResource(id = R.color.light_navy),
        textColour = colorResource(id = R.color.white)
    )
    MseText(
        modifier = Modifier.padding(top = 12.dp, bottom = 20.dp),
        text = stringResource(id = R.string.sign_up_sub_title_post_sso),
        style = mseTypography.body1,
        color = colorResource(id = R.color.white)
    )
}

/**
 * Places first and last name side by side. Each column takes weight 0.5, so they split the row's
 * width equally, and the 4dp end and start paddings leave an 8dp gap between them.
 */
@Composable
private fun NameRow(
    firstNameData: TextFieldData,
    lastNameData: TextFieldData,
    overrideTouched: Boolean
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(.5f)
                .padding(end = 4.dp)
        ) {
            Text(
                text = stringResource(R.string.first_name_signup_field_label),
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = colorResource(id = R.color.white),
                style = mseTypography.subtitle2
            )
            // Each name field gets its own error message resource and test tag. Text, validity and
            // the update handler all come from the matching TextFieldData.
            TextFieldWithValidation(
                name = firstNameData.text,
                nameFieldDescription = stringResource(R.string.first_name_field_content_desc),
                errorMessage = R.string.sign_up_error_no_firstname,
                isValid = firstNameData.isValid,
                overrideTouched = overrideTouched,
                errorColor = R.color.error_on_dark,
                tag = SIGN_UP_SCREEN_FIRST_NAME_FIELD,
                updateNameValue = firstNameData.updateHandler
            )
        }

        Column(
            modifier = Modifier
                .weight(.5f)
                .padding(start = 4.dp)
        ) {
            Text(
                text = stringResource(R.string.last_name_signup_field_label),
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = colorResource(id = R.color.white),
                style = mseTypography.subtitle2
            )
            TextFieldWithValidation(
                name = lastNameData.text,
                nameFieldDescription = stringResource(R.string.last_name_field_content_desc),
                errorMessage = R.string.sign_up_error_no_lastname,
                isValid = lastNameData.isValid,
                overrideTouched = overrideTouched,
                errorColor = R.color.error_on_dark,
                tag = SIGN_UP_SCREEN_LAST_NAME_FIELD,
                updateNameValue = lastNameData.updateHandler
            )
        }
    }
}

/**
 * Reuses the sign-in screen's UserEmailField, passing it the error colour for a dark background
 * because this screen is drawn on navy.
 */
@Composable
private fun EmailRow(
    emailData: TextFieldData,
    overrideTouched: Boolean
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column {
            Text(
                text = stringResource(R.string.email_address_text),
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = colorResource(id = R.color.white),
                style = mseTypography.subtitle2
            )
            UserEmailField(
                userEmail = emailData.text,
                isValid = emailData.isValid,
                overrideTouched = overrideTouched,
                errorColor = R.color.error_on_dark,
                emailUpdated = emailData.updateHandler
            )
        }
    }
}

/**
 * Password field whose keyboard Done action submits the form, so the user can register without
 * scrolling to the button.
 */
@Composable
private fun PasswordRow(
    passwordData: TextFieldData,
    keyboardController: SoftwareKeyboardController?,
    onRegisterTapped: () -> Unit,
    overrideTouched: Boolean
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column {
            MseText(
                modifier = Modifier.padding(
                    top = 0.dp,
                    bottom = 8.dp
                ),
                text = stringResource(id = R.string.sign_up_create_password),
                style = mseTypography.subtitle2,
                color = colorResource(id = R.color.white)
            )
            // The Done lambda is remembered with keyboardController and onRegisterTapped as keys,
            // so a new lambda is only built when one of those changes.
            UserPasswordField(
                userPassword = passwordData.text,
                isValid = passwordData.isValid,
                overrideTouched = overrideTouched,
                errorColor = R.color.error_on_dark,
                updateUserPasswordValue = passwordData.updateHandler,
                onKeyboardDoneAction = remember(keyboardController, onRegisterTapped) {
                    {
                        // The keyboard is hidden before submission so it does not stay open over
                        // the form while the loading state shows.
                        keyboardController?.hide()
                        onRegisterTapped()
                    }
                }
            )
        }
    }
}

/**
 * A checkbox with rich label text and an error line under it. The checkbox and the error line both
 * read the same showError value, so they always agree.
 */
@Composable
private fun CheckboxRow(
    data: CheckboxFieldData,
    string: AnnotatedString,
    @StringRes
    contentDescription: Int,
    overrideTouched: Boolean,
    tag: String,
    onLinkTapped: (String) -> Unit
) {
    // An error shows only when the box is invalid and overrideTouched is true. In the preview,
    // tcsData has isValid false but overrideTouched is false, so showError is false and no error
    // is drawn.
    val showError = !data.isValid && overrideTouched
    Column(horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    bottom = 6.dp,
                ),
            verticalAlignment = Alignment.Top
        ) {
            // The unticked box is transparent inside a white border, and a ticked box shows the
            // mark in the link-blue colour.
            MseCheckbox(
                checked = data.state,
                onCheckedChange = data.handler,
                inError = showError,
                buttonSize = 20.dp,
                contentDescription = contentDescription,
                errorColor = R.color.error_on_dark,
                borderColor = R.color.white,
                unCheckedColor = R.color.transparent,
                iconColor = R.color.mse_link_blue,
                tag = tag
            )
            // The click callback gets the tapped character offset and hands it to linkClickHandler
            // on the same annotated string along with onLinkTapped. The lambda is remembered with
            // the string and callback as keys.
            MseClickableText(
                text = string,
                style = mseTypography.body1,
                textColor = colorResource(id = R.color.white),
                onClick = remember(string, onLinkTapped) {
                    { offset ->
                        string.linkClickHandler(
                            clickedCharacterIndex = offset,
                            onLinkTapped = onLinkTapped
                        )
                    }
                }
            )
        }
        // Sits below the checkbox row. The same accept-to-continue message is used for both
        // checkbox rows.
        CustomFieldValidationError(
            modifier = Modifier.padding(top = 0.dp, bottom = 0.dp, start = 0.dp),
            showValidationError = showError,
            errorMessage = stringResource(R.string.accept_to_continue),
            errorIcon = R.drawable.ic_high_alert,
            iconColor = R.color.error_on_dark
        )
    }
}

/**
 * Builds the terms checkbox label from the checkbox_tcs string. The terms and privacy-policy
 * phrases are each paired with a fixed web address and styled white, underlined, in subtitle1's
 * font weight. The colour comes from the core_ui module's R class, not the app's.
 */
@Composable
private fun privacyAndTCsLinks() = createLinkForText(
    textToAmend = stringResource(R.string.checkbox_tcs),
    links = listOf(
        LinkableText(
            stringResource(R.string.terms_and_conditions),
            url = "https://www.app-vendor.example/site/terms-conditions/"
        ),
        LinkableText(
            stringResource(R.string.privacy_policy),
            url = "https://www.app-vendor.example/site/privacy-policy/"
        )
    ),
    SpanStyle(
        color = colorResource(id = com.syrono.mseapp.core_ui.R.color.white),
        textDecoration = TextDecoration.Underline,
        fontWeight = mseTypography.subtitle1.fontWeight
    )
)

/**
 * The primary sign-up button and, under it, a centred text button that calls the login callback.
 */
@Composable
private fun CTAButtons(
    showSubmissionLoadingState: Boolean?,
    focusManager: FocusManager,
    onRegisterTapped: () -> Unit,
    onLoginTapped: () -> Unit,
) {
    Column {
        // Focus is cleared before onRegisterTapped runs, which closes any open field editing
        // before submission.
        PrimaryCTAButton(
            stringResource(id = R.string.sign_up),
            Modifier
                .fillMaxWidth()
                .testTag(SIGN_UP_SCREEN_LOG_IN_BUTTON),
            onClick = {
                focusManager.clearFocus()
                onRegisterTapped()
            },
            showSubmissionLoadingState = showSubmissionLoadingState == true
        )

        // Calls onLoginTapped directly, which for the real screen is the caller's onNavigate.
        TextButton(
            onClick = onLoginTapped,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag(SIGN_UP_SCREEN_TEXT_BUTTON),
            contentPadding = PaddingValues(
                top = 16.dp,
                bottom = 24.dp
            )
        ) {
            MseText(
                text = stringResource(id = R.string.sign_up_button_post_sso),
                style = mseTypography.body1,
                color = colorResource(id = R.color.white)
            )
        }
    }
}


/**
 * Renders the stateless overload with fixed valid field values. The terms box is unchecked and
 * invalid, but because overrideTouched is false its error stays hidden. allowTipsEmailData gives
 * no isValid, so it takes CheckboxFieldData's default.
 */
@Preview(name = "All empty view")
@Composable
fun ScreenContentPreview() {
    // 16dp on every side stands in for the inner padding a Scaffold would supply in the real
    // screen.
    val paddingValues = PaddingValues(16.dp)
    SignUpContent(
        paddingValues = paddingValues,
        firstNameData = TextFieldData(
            text = "Johnny",
            isValid = true,
            updateHandler = {}
        ),
        lastNameData = TextFieldData(
            text = "Comelately",
            isValid = true,
            updateHandler = {}
        ),
        emailData = TextFieldData(
            text = "sample.user@mail.example",
            isValid = true,
            updateHandler = {}
        ),
        passwordData = TextFieldData(
            text = "mybig@giraffe",
            isValid = true,
            updateHandler = {}
        ),
        tcsData = CheckboxFieldData(
            state = false,
            isValid = false,
            handler = {}
        ),
        allowTipsEmailData = CheckboxFieldData(
            state = true,
            handler = {}
        ),
        overrideTouched = false,
        onRegisterTapped = {},
        onLoginTapped = {},
        onLinkTapped = {},
        showSubmissionLoadingState = false,
        keyboardController = LocalSoftwareKeyboardController.current,
        focusManager = LocalFocusManager.current
    )
}
