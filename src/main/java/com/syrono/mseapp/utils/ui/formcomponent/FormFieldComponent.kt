/*
 * Lets form code show a validation message on any field that implements it.
 */
package com.syrono.mseapp.utils.ui.formcomponent

/**
 * A form field that can show a validation error under its input.
 */
interface FormFieldComponent {
    fun displayError(errorMessage: String)
}
