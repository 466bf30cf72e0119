/*
 * Left icon for the verification-code field; it adds no behaviour of its own and passes every
 * click to the wrapped icon component.
 */
package com.syrono.mseapp.features.signup.formFields

import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.utils.ui.formcomponent.IconComponent

class VerificationCodeIconLeft(
    private val layout: InputComponentBinding,
    private val iconRight: IconComponent,
) : IconComponent {
    override fun onClick(v: View?) {
        iconRight.onClick(v)
    }

}
