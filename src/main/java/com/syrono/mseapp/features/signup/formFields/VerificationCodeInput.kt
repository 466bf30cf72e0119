/*
 * Wraps an InputComponent for the verification-code field and forwards focus, text-watch and
 * clear-button calls to it. It adds one step: after each edit it reports the current text through
 * afterTextChanged.
 */
package com.syrono.mseapp.features.signup.formFields

import android.text.Editable
import android.view.View
import android.widget.ImageView
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.utils.ui.formcomponent.InputComponent

class VerificationCodeInput(
    private val layout: InputComponentBinding,
    private val input: InputComponent,
    private val afterTextChanged: (verificationCode: String) -> Unit,
) : InputComponent {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        input.onFocusChange(v, hasFocus)
    }

    override fun afterTextChanged(s: Editable?) {
        // Shows or hides the right icon, which VerificationCodeIconRight uses as a clear button,
        // based on the new text.
        input.toggleClearButton(layout.iconRight, s)

        // Reports only when the bound input has this exact tag; otherwise the icon still toggles,
        // but nothing reaches the caller. The text is read from the view, not from s.
        if (layout.input.tag == "input_verificationCodeField")
            afterTextChanged(layout.input.text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        input.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        input.onTextChanged(s, start, before, count)
    }

    override fun toggleClearButton(imageView: ImageView, s: Editable?) {
        input.toggleClearButton(imageView, s)
    }
}
