package com.syrono.mseapp.features.signin.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * Composable that returns the [FieldBorderColors] used by text fields which are not marked by error
 * due to a validation.
 *
 * @return [FieldBorderColors] instance that represents not dangerous text field border colors
 */
@Composable
fun ValidatedFieldBorderColors(): FieldBorderColors {
    // The focused border is transparent, so a valid field shows its border only while unfocused.
    return FieldBorderColors(
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = colorResource(
            id = com.syrono.mseapp.R.color.button_color
        )
    )
}

/**
 * Composable that returns the [FieldBorderColors] used by text fields which are marked by error
 * due to a validation.
 *
 * @return [FieldBorderColors] instance that represents dangerous text field border colors
 */
@Composable
fun ErrorFieldBorderColors(): FieldBorderColors {
    // Both states use the same error colour, so the error border stays visible whether or not the
    // field has focus.
    return FieldBorderColors(
        focusedBorderColor = colorResource(id = com.syrono.mseapp.R.color.error_on_light),
        unfocusedBorderColor = colorResource(id = com.syrono.mseapp.R.color.error_on_light)
    )
}

/**
 * Composable for convenience that manages the calls of
 * [ValidatedFieldBorderColors] or [ErrorFieldBorderColors].
 *
 * @param isError with true value returns error colors, otherwise returns validated field colors
 * @return [FieldBorderColors] instance that represents dangerous or regular text field border
 * colors
 */
@Composable
fun getFieldBorderColors(isError: Boolean): FieldBorderColors {
    // Must be called from composition, since both branches read colour resources.
    return if (isError) {
        ErrorFieldBorderColors()
    } else {
        ValidatedFieldBorderColors()
    }
}
