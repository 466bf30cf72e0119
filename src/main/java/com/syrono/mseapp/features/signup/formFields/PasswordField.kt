/*
 * Builds a password form field by creating its parts over one shared InputComponentBinding and
 * handing them to FormFieldComponentImpl. PasswordInput takes focus, text and keyboard-action
 * events. PasswordIconLeft switches the text between hidden and visible. PasswordIconRight passes
 * clicks to a plain IconComponentImpl. ErrorMessage starts with the password_error string. Every
 * part reads and writes the same layout, so their changes land on the same widgets. displayError
 * is passed straight to the assembled component.
 */
package com.syrono.mseapp.features.signup.formFields

import android.content.Context
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.features.signup.models.FormFieldData
import com.syrono.mseapp.utils.ui.formcomponent.ContainerComponentImpl
import com.syrono.mseapp.utils.ui.formcomponent.FormFieldComponent
import com.syrono.mseapp.utils.ui.formcomponent.FormFieldComponentImpl
import com.syrono.mseapp.utils.ui.formcomponent.IconComponentImpl
import com.syrono.mseapp.utils.ui.formcomponent.InputComponentImpl
import com.syrono.mseapp.utils.ui.messagecomponent.ErrorMessage

/**
 * Upper limit on password length, applied to the input in PasswordInput's init block. Being
 * internal, it can be seen only inside this module.
 */
internal const val PASSWORD_MAX_COUNT = 32

class PasswordField (
    private val context: Context,
    private val layout: InputComponentBinding,
    private val data: FormFieldData,
    private val afterTextChanged: (String) -> Unit,
    private val isValidPassword: () -> Boolean,
    private val imeAction: Int? = null,
    private val imeActionCallback: (() -> Unit)? = null
) : FormFieldComponent {

    private val formFieldComponent: FormFieldComponentImpl = FormFieldComponentImpl(
        data = data,
        layout = layout,
        container = ContainerComponentImpl(layout),
        input = PasswordInput(
            context = context,
            layout = layout,
            afterTextChanged = afterTextChanged,
            isValidPassword = isValidPassword,
            input = InputComponentImpl(context, layout),
            imeAction = imeAction,
            imeActionCallback = imeActionCallback
        ),
        iconRight = PasswordIconRight(
            layout = layout,
            iconRight = IconComponentImpl()
        ),
        iconLeft = PasswordIconLeft(
            layout = layout,
            iconLeft = IconComponentImpl()
        ),
        message = ErrorMessage(
            context = context,
            layout = layout.errorMessageContainer,
            message = context.getString(R.string.password_error)
        )
    )

    override fun displayError(errorMessage: String) {
        formFieldComponent.displayError(errorMessage)
    }
}
