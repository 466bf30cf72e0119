/*
 * Handles clicks on a plain-text field's left icon by passing each one unchanged to the wrapped
 * IconComponent.
 */
package com.syrono.mseapp.features.signup.formFields

import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.utils.ui.formcomponent.IconComponent

class PlainTextIconLeft(
    private val layout: InputComponentBinding,
    private val iconLeft: IconComponent,
) : IconComponent {

    override fun onClick(view: View) {
        iconLeft.onClick(view)
    }
}
