/*
 * Forwards each click on the email field's left icon to the wrapped IconComponent and adds no
 * behaviour of its own.
 */
package com.syrono.mseapp.features.signup.formFields

import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.utils.ui.formcomponent.IconComponent

class EmailIconLeft(
    private val layout: InputComponentBinding,
    private val iconLeft: IconComponent
) : IconComponent {

    override fun onClick(view: View?) {
        iconLeft.onClick(view)
    }
}
