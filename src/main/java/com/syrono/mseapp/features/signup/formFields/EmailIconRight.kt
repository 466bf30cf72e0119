/*
 * Acts as the email field's clear button: a click empties the binding's input view, then passes an
 * empty string to afterTextChanged so the listener sees the cleared value.
 */
package com.syrono.mseapp.features.signup.formFields

import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.extensions.clear
import com.syrono.mseapp.utils.ui.formcomponent.IconComponent

class EmailIconRight(
    private val layout: InputComponentBinding,
    private val iconRight: IconComponent,
    private val afterTextChanged: (String) -> Unit
) : IconComponent {

    override fun onClick(view: View?) {
        val input = layout.input
        input.clear()
        afterTextChanged.invoke("")
    }
}
