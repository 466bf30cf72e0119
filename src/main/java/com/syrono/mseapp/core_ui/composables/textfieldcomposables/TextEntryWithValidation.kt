/*
 * A single-line outlined text field whose shown value is read from a caller-held MutableState,
 * while every edit goes only to valueChangeHandler. The caller must write the new value back into
 * textState, or the text will not change. The isError flag drives both the field's error styling
 * and, through getValidationIcon, the trailing alert icon. Colours come from
 * mseOutlinedTextFieldColors, which maps app colour resources onto the field's normal, focused and
 * error states.
 */
package com.syrono.mseapp.core_ui.composables.textfieldcomposables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun TextEntryWithValidation(
    contentDescription: String,
    textState: MutableState<TextFieldValue>,
    keyboardActions: KeyboardActions = KeyboardActions(),
    isError: Boolean,
    label: (@Composable () -> Unit)?,
    modifier: Modifier,
    valueChangeHandler: (TextFieldValue) -> Unit
){
    // The soft keyboard is asked for text with character capitalization. This is only a hint, so
    // lower-case typed or pasted input still reaches valueChangeHandler as entered.
    OutlinedTextField(
        value = textState.value,
        onValueChange = valueChangeHandler,
        modifier = modifier,
        textStyle = mseTypography.body1.copy(
            textAlign = TextAlign.Start
        ),
        label = label,
        trailingIcon = getValidationIcon(contentDescription,isError),
        isError = isError,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            capitalization = KeyboardCapitalization.Characters
        ),
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = mseOutlinedTextFieldColors()
    )
}

// Alert icon shown as the trailing icon only while the field is in error.
fun getValidationIcon(contentDescription: String, isError: Boolean) : (@Composable () -> Unit)? {
    // When isError is false this stays null, so the field gets no trailing icon at all rather than
    // an empty one.
    var icon: @Composable (() -> Unit)? = null
    if (isError){
        // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
        // content colour.
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.icon_alert_circle ),
                contentDescription = contentDescription,
                tint = Color.Unspecified
            )
        }
    }
    return icon
}

@Composable
fun mseOutlinedTextFieldColors(): TextFieldColors {
    // Colours not passed here, such as background and disabled states, keep the TextFieldDefaults
    // values.
    return TextFieldDefaults.outlinedTextFieldColors(
        textColor = colorResource(id = R.color.mse_navy),
        cursorColor = colorResource(id = R.color.mse_navy),
        unfocusedBorderColor = colorResource(id = R.color.light_navy_60),
        placeholderColor = colorResource(id = R.color.light_navy_40),
        focusedBorderColor = colorResource(id = R.color.dark_teal),
        focusedLabelColor = colorResource(id = R.color.dark_teal),
        unfocusedLabelColor = colorResource(id = R.color.light_navy_40),
        errorLabelColor = colorResource(id = R.color.error_red),
        errorCursorColor = colorResource(id = R.color.error_red),
        errorBorderColor = colorResource(id = R.color.error_red)
    )
}
