/*
 * Draws a single-line text field with a validation message underneath it, and previews it in two
 * states. The caller owns the text value, its validity and the error message resource. The
 * composable itself keeps a remembered focus source and a "touched" flag. Both of these, together
 * with validity and the override flag, go to TextFieldLaunchedEffects. The touched flag then picks
 * the border colours and decides whether the error row is shown.
 */
package com.syrono.mseapp.features.signup.composables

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
import com.syrono.mseapp.features.signin.composables.getFieldBorderColors
import com.syrono.mseapp.features.signin.composables.TextFieldLaunchedEffects

/**
 * errorMessage is a string resource id where 0 means no error. onKeyboardDefaultAction is only
 * wired to onDone, so it runs only when the caller sets imeAction to Done.
 */
@Composable
fun TextFieldWithValidation(
    name: String,
    nameFieldDescription: String,
    errorMessage: Int,
    isValid: Boolean,
    overrideTouched: Boolean,
    errorColor: Int = R.color.mse_red,
    tag: String,
    updateNameValue: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    ),
    onKeyboardDefaultAction: () -> Unit = {},
    keyboardActions: KeyboardActions = KeyboardActions(onDone = { onKeyboardDefaultAction() })
) {
    // The same source is passed to the text field, so focus changes made by the field can be
    // observed here, and remember keeps it across recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // A State that recomposes this function whenever the field gains or loses focus.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Starts false on first composition and stays false until something writes to it, so a new
    // field shows neither touched borders nor an error.
    val isTouched = remember {
        mutableStateOf(false)
    }
    // The touched flag is passed as mutable state rather than as a value, so the borders and error
    // row below follow whatever the effects store in it.
    TextFieldLaunchedEffects(isValid, overrideTouched, isFocused, isTouched)
    // Read during composition so the key handler below can move focus without looking it up again.
    val focusManager = LocalFocusManager.current
    CustomOutlinedTextField(
        value = name,
        onValueChange = updateNameValue,
        modifier = Modifier
            .semantics {
                // Gives accessibility services a description even when the field is empty.
                contentDescription = nameFieldDescription
            }
            .testTag(tag)
            .height(48.dp)
            .fillMaxWidth()
            // Tab moves focus to the next field
            .onPreviewKeyEvent {
                // The preview handler runs before the text field sees the key, and its Boolean
                // result decides whether the key is consumed.
                it.assignTabToNext(focusManager)
            },
        unfocusedBorderColor = getFieldBorderColors(isTouched.value).unfocusedBorderColor,
        focusedBorderColor = getFieldBorderColors(isTouched.value).focusedBorderColor,
        interactionSource = interactionSource,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
    // The error row is shown only when both conditions hold, for example touched with a resource
    // id, but not touched with 0.
    CustomFieldValidationError(
        modifier = Modifier
            .padding(top = 6.dp, bottom = 2.dp)
            .fillMaxWidth(),
        showValidationError = isTouched.value && errorMessage != 0,
        errorMessage = when (errorMessage) {
            // Resource id 0 cannot be looked up, so it becomes an empty string instead of being
            // passed to stringResource.
            0 -> ""
            else -> stringResource(id = errorMessage)
        },
        errorIcon = R.drawable.ic_high_alert,
        iconColor = errorColor
    )
}

/**
 * Preview with overrideTouched set and an error id on both fields, so the error row's visibility
 * depends only on how the touched flag ends up.
 */
@Preview
@Composable
fun NameFieldPreview() {
    Column {
        // Long valid name, used to check how overflowing text fits the 48dp height.
        TextFieldWithValidation(
            name = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWZYZ",
            nameFieldDescription = "",
            errorMessage = R.string.sign_up_error_no_firstname,
            isValid = true,
            overrideTouched = true,
            errorColor = 0,
            tag = "",
            updateNameValue = {}
        )
        // Empty, invalid name with the same error resource.
        TextFieldWithValidation(
            name = "",
            nameFieldDescription = "",
            errorMessage = R.string.sign_up_error_no_firstname,
            isValid = false,
            overrideTouched = true,
            errorColor = 0,
            tag = "",
            updateNameValue = {}
        )
    }
}
