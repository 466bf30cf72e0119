/*
 * Right icon that acts as the clear button for the verification-code field.
 */
package com.syrono.mseapp.features.signup.formFields

import android.view.View
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.extensions.clear
import com.syrono.mseapp.utils.ui.formcomponent.IconComponent

class VerificationCodeIconRight(
    private val layout: InputComponentBinding,
    private val iconRight: IconComponent,
    private val afterTextChanged: (verificationCode: String) -> Unit
) :
    IconComponent {
    override fun onClick(v: View?) {
        layout.input.clear()
        // Tells the caller that the code is now empty once the input has been cleared.
        afterTextChanged("")
    }
}
