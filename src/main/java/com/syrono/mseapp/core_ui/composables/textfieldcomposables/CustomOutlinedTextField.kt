/*
 * Builds a text field, single-line by default, from BasicTextField wrapped in Material's outlined
 * decoration box, so it looks like an outlined Material field but has no top or bottom content
 * padding. One colors object and one interactionSource are shared by the field, the decoration box
 * and the border. That sharing is how focus reported by the field switches the border from the
 * unfocused to the focused colour. The field is always drawn enabled and never in the error state,
 * so any invalid look comes only from the border colours a caller passes.
 */
package com.syrono.mseapp.core_ui.composables.textfieldcomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Outlined text field without the vertical content padding of the Material one, so it can be
 * given a height below the Material minimum (e.g. 48dp). The border colours are passed in, so a
 * caller can switch them, e.g. to show a field as touched and invalid.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = mseTypography.body1,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(8.dp),
    unfocusedBorderColor: Color = colorResource(id = R.color.light_navy_60),
    focusedBorderColor: Color = colorResource(id = R.color.dark_teal)
) {
    // One navy colour serves both text and cursor. It goes into colors for the decoration, and it
    // is also merged into textStyle and given as cursorBrush, because BasicTextField draws text
    // and cursor itself and does not read colors.
    val textColor = colorResource(id = R.color.mse_navy)
    // The border colours come straight from the parameters: the focused one applies while
    // interactionSource reports focus, the other at all other times, while the placeholder colour
    // is fixed.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = textColor,
        cursorColor = textColor,
        placeholderColor = colorResource(id = R.color.light_navy_40),
        unfocusedBorderColor = unfocusedBorderColor,
        focusedBorderColor = focusedBorderColor
    )

    // merge lets the navy colour override any colour in the caller's textStyle while keeping its
    // other settings. The contentPadding keeps Material's horizontal padding but zeroes top and
    // bottom, so the field can be little taller than its line of text.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        // A white field, so the navy text reads on the navy forms it sits in.
        modifier = modifier.background(colorResource(id = R.color.white), shape),
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(textColor),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = TextFieldDefaults.outlinedTextFieldPadding(top = 0.dp, bottom = 0.dp),
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = shape
                    )
                }
            )
        }
    )
}
