/*
 * Assembles an email form field by building email-specific input, left icon and right icon parts
 * around one shared InputComponentBinding and handing them to a FormFieldComponentImpl. The
 * constructor's callbacks are passed down: afterTextChanged goes to both the input and the clear
 * icon, while isValidEmail and actionTapped go to the input. Only error display is exposed, and it
 * is forwarded to that delegate.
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

class EmailField(
    private val context: Context,
    private val layout: InputComponentBinding,
    private val data: FormFieldData,
    private val afterTextChanged: (String) -> Unit,
    private val isValidEmail: () -> Boolean,
    private val actionTapped: () -> Unit = {},
    private val asDoneAction: Boolean = false
) : FormFieldComponent {

    // Built in the property initializer, so constructing EmailField also runs EmailInput's init,
    // which sets the keyboard action right away; asDoneAction selects DONE instead of NEXT.
    private val delegate =
        FormFieldComponentImpl(
            data = data,
            layout = layout,
            container = ContainerComponentImpl(layout),
            input =
                EmailInput(
                    layout,
                    afterTextChanged,
                    isValidEmail,
                    InputComponentImpl(context, layout),
                    actionTapped,
                    asDoneAction
                ),
            iconRight =
                EmailIconRight(
                    layout,
                    IconComponentImpl(),
                    afterTextChanged
                ),
            iconLeft =
                EmailIconLeft(
                    layout,
                    IconComponentImpl()
                ),
            message = ErrorMessage(context, layout.errorMessageContainer, context.getString(R.string.password_error))
        )

    override fun displayError(errorMessage: String) {
        delegate.displayError(errorMessage)
    }
}
