/*
 * Holds a checkbox's state, a validity flag that defaults to false, and a change handler.
 */
package com.syrono.mseapp.features.signup.models

data class CheckboxFieldData(
    val state: Boolean,
    val isValid: Boolean = false,
    val handler: (isChecked: Boolean) -> Unit
)
