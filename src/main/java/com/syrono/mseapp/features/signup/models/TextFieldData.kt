package com.syrono.mseapp.features.signup.models

/**
 * State of one text input: its current text, whether that text passed validation, and the handler
 * that receives each edit.
 */
data class TextFieldData(
    var text: String,
    var isValid: Boolean = false,
    val updateHandler: (newValue: String) -> Unit
)
