/*
 * Describes a form field's id, texts, visibility flag, optional icons and autofill hints.
 */
package com.syrono.mseapp.features.signup.models

data class FormFieldData(
    val id: String,
    val label: String,
    val placeHolder: String,
    val isTextVisible: Int,
    val iconLeft: FormFieldIcon?,
    val iconRight: FormFieldIcon?,
    val autoFillHints: String
)
