/*
 * Describes one field icon; showIcon defaults to true.
 */
package com.syrono.mseapp.features.signup.models

data class FormFieldIcon(
    val iconId: Int,
    val contentDescription: String,
    val showIcon: Boolean = true
)
