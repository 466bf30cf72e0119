/*
 * Clears the plain-text field's input when the right icon is clicked.
 */
package com.syrono.mseapp.features.signup.formFields

import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.extensions.clear
import com.syrono.mseapp.utils.ui.formcomponent.IconComponent

class PlainTextIconRight(
    private val layout: InputComponentBinding,
    private val iconRight: IconComponent,
    private val onTextChanged: (String) -> Unit
) : IconComponent {

    override fun onClick(view: View) {
        layout.input.clear()
        // Reports an empty string directly to the owner, without the tag check that PlainTextInput
        // applies.
        onTextChanged.invoke("")
    }
}
