/*
 * Renders a sign-in email input: an outlined text field followed by a validation error line
 * beneath it. The caller owns the email text and its validity, and receives each edit with
 * newlines removed through emailUpdated. A local touched flag and the field's focus state go to
 * TextFieldLaunchedEffects. The flag's value then sets both the border colours and whether the
 * error message shows.
 */
package com.syrono.mseapp.features.signin.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.CustomFieldValidationError
import com.syrono.mseapp.core_ui.composables.textfieldcomposables.CustomOutlinedTextField
import com.syrono.mseapp.extensions.assignTabToNext

/**
 * Applied as the field's test tag, so UI tests can locate the email field by this string.
 */
const val USER_EMAIL_FIELD = "USER_EMAIL_FIELD"

@Composable
fun UserEmailField(
    userEmail: String,
    isValid: Boolean,
    overrideTouched: Boolean = false, // Can be used to force value validation, otherwise field is validated on users input
    errorColor: Int = R.color.mse_red,
    emailUpdated: (String) -> Unit,
    keyboardAction: ImeAction = ImeAction.Next,
    onKeyboardAction: () -> Unit = {},
) {
    // The same source is passed to the text field below, which lets collectIsFocusedAsState follow
    // that field's focus.
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()
    // Starts false, so the error line and error border colours stay hidden until
    // TextFieldLaunchedEffects changes the flag.
    val touched = remember { mutableStateOf(false) }
    val emailFieldContentDesc = stringResource(id = R.string.email_field_content_desc)

    TextFieldLaunchedEffects(
        isValid = isValid,
        overrideTouched = overrideTouched,
        isFocused = focused,
        showValidationError = touched
    )

    val focusManager = LocalFocusManager.current

    CustomOutlinedTextField(
        value = userEmail,
        onValueChange = {
            emailUpdated(it.removeNewlineCharacters())
        },
        modifier = Modifier
            .semantics {
                contentDescription = emailFieldContentDesc
            }
            .testTag(USER_EMAIL_FIELD)
            .fillMaxWidth()
            .height(48.dp)
            // Tab key moves focus to the next field
            .onPreviewKeyEvent {
                it.assignTabToNext(focusManager)
            },
        unfocusedBorderColor = getFieldBorderColors(touched.value).unfocusedBorderColor,
        focusedBorderColor = getFieldBorderColors(touched.value).focusedBorderColor,
        keyboardOptions = KeyboardOptions(imeAction = keyboardAction, keyboardType = KeyboardType.Email),
        keyboardActions = KeyboardActions(onDone = {
            onKeyboardAction()
        }),
        interactionSource = interactionSource
    )

    CustomFieldValidationError(
        modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
        showValidationError = touched.value,
        errorMessage = stringResource(id = R.string.email_error),
        errorIcon = R.drawable.ic_high_alert,
        iconColor = errorColor
    )
}

@Preview
@Composable
fun UserEmailFieldPreview() {
    Column {
        // Shows two states: an invalid value left untouched, and a valid value with validation
        // forced.
        UserEmailField(userEmail = "jane.doe@mail.example", isValid = false, overrideTouched = false, emailUpdated = {})
        UserEmailField(userEmail = "JANE.DOE@MAIL.EXAMPLE", isValid = true,overrideTouched = true, emailUpdated = {})
    }
}

private fun String.removeNewlineCharacters() = this.filterNot {
    it == '\n'
}
