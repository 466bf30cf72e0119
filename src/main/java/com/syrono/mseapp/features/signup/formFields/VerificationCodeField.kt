/*
 * Builds a verification-code form field by creating a container, input, left and right icon and
 * error message around one input binding, then handing all of them to a FormFieldComponentImpl
 * delegate. The same afterTextChanged callback goes to both the input wrapper and the right icon,
 * so typing and clearing report the code through one function. Errors are passed straight to that
 * delegate.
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

class VerificationCodeField(
    private val context: Context,
    private val layout: InputComponentBinding,
    private val data: FormFieldData,
    private val afterTextChanged: (verificationCode: String) -> Unit,
) : FormFieldComponent {
    private val delegate: FormFieldComponentImpl


    init {
        val container = ContainerComponentImpl(layout)
        val inputComponent = InputComponentImpl(context, layout)
        // Wraps the generic input so that each edit also reports the current code to the caller.
        val codeInput = VerificationCodeInput(layout, inputComponent, afterTextChanged)
        val rightIconComponent = IconComponentImpl()
        val iconRight = VerificationCodeIconRight(layout, rightIconComponent, afterTextChanged)
        val leftIconComponent = IconComponentImpl()
        val iconLeft = VerificationCodeIconLeft(layout, leftIconComponent)
        val errorMessageComponent = ErrorMessage(
            context,
            layout.errorMessageContainer,
            context.getString(R.string.password_error)
        )

        delegate = FormFieldComponentImpl(
            data = data,
            layout = layout,
            container = container,
            input = codeInput,
            iconRight = iconRight,
            iconLeft = iconLeft,
            message = errorMessageComponent
        )
    }

    /**
     * The delegate is assigned in init, so it is always set before this can run.
     */
    override fun displayError(errorMessage: String) {
        delegate.displayError(errorMessage)
    }

}
