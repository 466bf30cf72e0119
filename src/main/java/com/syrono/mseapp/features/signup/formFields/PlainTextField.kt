/*
 * Builds a plain-text form field by creating its parts over one shared InputComponentBinding and
 * handing them to FormFieldComponentImpl. PlainTextInput handles focus, text and the Next key.
 * PlainTextIconRight clears the text. PlainTextIconLeft passes clicks on. ErrorMessage is given an
 * initial string. The onTextChanged callback goes to both the input and the clear icon, so typing
 * and clearing report through the same function. displayError is passed straight to the assembled
 * component.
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

class PlainTextField (
    private val context: Context,
    private val layout: InputComponentBinding,
    private val data: FormFieldData,
    private val onTextChanged: (String) -> Unit,
    private val nextTapped: () -> Unit,
    private val checkId: String
) : FormFieldComponent {

    private val formFieldComponent: FormFieldComponentImpl = FormFieldComponentImpl(
        data = data,
        layout = layout,
        container = ContainerComponentImpl(layout),
        input = PlainTextInput(
            layout = layout,
            input = InputComponentImpl(context, layout),
            onTextChanged = onTextChanged,
            nextTapped = nextTapped,
            checkId = checkId
        ),
        iconRight = PlainTextIconRight(
            layout = layout,
            iconRight = IconComponentImpl(),
            onTextChanged = onTextChanged
        ),
        iconLeft = PlainTextIconLeft(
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
