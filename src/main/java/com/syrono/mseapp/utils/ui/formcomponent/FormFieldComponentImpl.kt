/*
 * Connects one form field's bound layout to its behavior objects and shows validation errors. The
 * constructor binds the field data to the layout and attaches the container, input and icon
 * listeners, so tap, focus and text behavior lives in those collaborators. displayError shows the
 * message and switches the field to a red border.
 */
package com.syrono.mseapp.utils.ui.formcomponent

import android.os.Build
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.features.signup.models.FormFieldData
import com.syrono.mseapp.utils.ui.messagecomponent.MessageComponent

class FormFieldComponentImpl (
    private val data: FormFieldData,
    private val layout: InputComponentBinding,
    container: ContainerComponent,
    input: InputComponent,
    iconRight: IconComponent,
    iconLeft: IconComponent,
    message: MessageComponent
) : FormFieldComponent {

    init {
        layout.formField = data
        layout.formFieldContainer.setOnClickListener(container)
        layout.input.onFocusChangeListener = input
        layout.input.addTextChangedListener(input)
        layout.iconRight.setOnClickListener(iconRight)
        layout.iconLeft.setOnClickListener(iconLeft)
        // Autofill hints exist only from API 26 (Android O), so older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layout.input.setAutofillHints(data.autoFillHints)
        }
    }

    override fun displayError(errorMessage: String) {
        // The message is shown, made visible and announced, so screen-reader users hear the error
        // without moving focus.
        errorMessage.let {
            val layoutMessage = layout.errorMessageContainer
            layoutMessage.message = it
            layoutMessage.messageContainer.visibility = View.VISIBLE
            layout.input.announceForAccessibility(it)
        }

        layout.inputContainer.background =
            AppCompatResources.getDrawable(layout.inputContainer.context, R.drawable.background_rounder_corner_red_border)
    }
}
