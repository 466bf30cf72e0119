/*
 * Renders a sign-in password input with a show/hide toggle and a message beneath it. The caller
 * owns the text and its validity, gets each edit through updateUserPasswordValue and gets the IME
 * Done press through onKeyboardDoneAction. Local state holds the visibility flag, the focus state
 * collected from a shared interaction source, and a touched flag handed to
 * TextFieldLaunchedEffects. Touched drives the border colours and picks between the error and the
 * hint. Three preview composables render the field empty, filled and invalid.
 */
package com.syrono.mseapp.features.signin.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.CustomFieldValidationError
import com.syrono.mseapp.core_ui.composables.textcomposables.CustomFieldValidationHint
import com.syrono.mseapp.core_ui.composables.textfieldcomposables.CustomOutlinedTextField
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.extensions.assignTabToNext

/**
 * Tag set on the text field's modifier so UI tests can find the field.
 */
const val USER_PASSWORD_FIELD = "USER_PASSWORD_FIELD"

@Composable
fun UserPasswordField(
    userPassword: String,
    isValid: Boolean,
    overrideTouched: Boolean = false,
    errorColor: Int = R.color.mse_red,
    updateUserPasswordValue: (String) -> Unit,
    onKeyboardDoneAction: () -> Unit
) {
    // Saveable, so the chosen visibility survives configuration changes. Touched below uses plain
    // remember and starts over as false.
    var showPassword by rememberSaveable { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // Reads focus from the same source passed to the text field, so it follows the field's real
    // focus.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Nothing in this function writes touched. It is handed to TextFieldLaunchedEffects along with
    // validity, overrideTouched and focus.
    val touched = remember { mutableStateOf(false) }
    val passwordFieldDescription = stringResource(id = R.string.password_field_content_desc)

    TextFieldLaunchedEffects(isValid, overrideTouched, isFocused, touched)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read inside the Column so the key handler below can move focus.
        val userPasswordFocusManager = LocalFocusManager.current
        CustomOutlinedTextField(
            value = userPassword,
            onValueChange = updateUserPasswordValue,
            modifier = Modifier
                .semantics { contentDescription = passwordFieldDescription }
                .testTag(USER_PASSWORD_FIELD)
                .fillMaxWidth()
                .height(48.dp)
                .onPreviewKeyEvent {
                    // The Boolean from assignTabToNext becomes onPreviewKeyEvent's result, which
                    // tells Compose whether the key event was consumed before the field sees it.
                    it.assignTabToNext(userPasswordFocusManager)
                },
            textStyle = if (!showPassword) TextStyle(letterSpacing = 2.sp) else mseTypography.body1,
            trailingIcon = {
                if (userPassword.isNotBlank()) {
                    // The pair names the action the tap will take. For example, while the password
                    // is shown, the eye-off icon reads "Hide password".
                    val (icon, iconDescription) =
                        if (showPassword) R.drawable.icon_eye_off to "Hide password"
                        else R.drawable.icon_eye_on to "Show password"
                    // Flipping this one flag switches both the masking transformation and the text
                    // style above.
                    IconButton(onClick = { showPassword = !showPassword }) {
                        Icon(painterResource(id = icon), contentDescription = iconDescription)
                    }
                }
            },
            visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onKeyboardDoneAction() }),
            interactionSource = interactionSource,
            shape = RoundedCornerShape(8.dp),
            unfocusedBorderColor = getFieldBorderColors(touched.value).unfocusedBorderColor,
            focusedBorderColor = getFieldBorderColors(touched.value).focusedBorderColor,
        )
        // Touched alone decides between the error and the hint. The error block uses a smaller
        // bottom padding (8dp against 14dp).
        if (touched.value) {
            CustomFieldValidationError(
                Modifier.padding(top = 10.dp, bottom = 8.dp),
                showValidationError = touched.value,
                errorMessage = stringResource(id = R.string.password_error),
                errorIcon = R.drawable.ic_high_alert,
                iconColor = errorColor
            )
        } else {
            // The hint always shows when the field is not touched, but its tick icon appears only
            // when isValid is true.
            CustomFieldValidationHint(
                Modifier.padding(start = 0.dp, top = 10.dp, bottom = 14.dp),
                showValidationHint = true,
                hintMessage = stringResource(id = R.string.password_hint),
                hintIcon = R.drawable.ic_tick_blue,
                iconColor = R.color.light_teal,
                showIcon = isValid
            )
        }
    }
}

@Composable
fun PreviewUserPasswordFieldEmpty() {
    // With an empty password, the preview shows no visibility toggle.
    UserPasswordField(
        userPassword = "",
        isValid = true,
        updateUserPasswordValue = {},
        onKeyboardDoneAction = {}
    )
}

@Composable
fun PreviewUserPasswordFieldFilled() {
    UserPasswordField(
        userPassword = "hello",
        isValid = true,
        updateUserPasswordValue = {},
        onKeyboardDoneAction = {}
    )
}

@Composable
fun PreviewUserPasswordFieldInvalid() {
    // With isValid false, the hint in this preview has no tick for as long as touched stays false.
    UserPasswordField(
        userPassword = "hello",
        isValid = false,
        updateUserPasswordValue = {},
        onKeyboardDoneAction = {}
    )
}
