/*
 * Handles clicks on the password field's right icon by passing each one unchanged to the wrapped
 * IconComponent.
 */
package com.syrono.mseapp.features.signup.formFields

import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.utils.ui.formcomponent.IconComponent

class PasswordIconRight(
    private val layout: InputComponentBinding,
    private val iconRight: IconComponent
) : IconComponent {

    override fun onClick(view: View) {
        iconRight.onClick(view)
    }
}
