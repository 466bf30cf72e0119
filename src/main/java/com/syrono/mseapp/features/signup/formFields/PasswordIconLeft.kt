/*
 * Switches the password field between hidden and visible text when the left icon is clicked. The
 * icon's selected state is the only flag for which mode is on.
 */
package com.syrono.mseapp.features.signup.formFields

import android.text.InputType
import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.utils.ui.formcomponent.IconComponent

class PasswordIconLeft(
    private val layout: InputComponentBinding,
    private val iconLeft: IconComponent
) : IconComponent {

    override fun onClick(view: View) {
        layout.iconLeft.isSelected = !layout.iconLeft.isSelected
        if (!layout.input.isFocused) {
            layout.input.requestFocus()
        }

        layout.input.inputType = if (layout.iconLeft.isSelected) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }

        // Moves the caret to the end after the input type changes, so an 8-character password gets
        // selection 8.
        layout.input.text?.let {
            layout.input.setSelection(it.length)
        }
    }
}
