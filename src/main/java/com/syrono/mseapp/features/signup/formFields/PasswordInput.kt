/*
 * Adds password rules on top of a wrapped InputComponent that shares the same layout. Focus and
 * text events go to the wrapped component first, and then this class updates the right-icon tick
 * and the error message. Setup runs once in init: a length cap and an optional keyboard action.
 * Only losing focus with a failing isValidPassword shows the error and turns the border red.
 */
package com.syrono.mseapp.features.signup.formFields

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.extensions.setMaxLength
import com.syrono.mseapp.utils.ui.formcomponent.InputComponent

class PasswordInput(
    private val context: Context,
    private val layout: InputComponentBinding,
    private val afterTextChanged: (String) -> Unit,
    private val isValidPassword: () -> Boolean,
    private val input: InputComponent,
    private val imeAction: Int?,
    private val imeActionCallback: (() -> Unit)?
) : InputComponent {

    init {
        // Because this runs at construction, the cap and the IME setup are in place before any
        // event reaches this class.
        layout.input.setMaxLength(PASSWORD_MAX_COUNT)
        layout.input.emiActionHandler(imeAction, imeActionCallback)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        input.onFocusChange(view, hasFocus)
        shouldShowCheckMark(layout.iconRight, layout.input.text.toString())

        // Gaining focus hides the error while the user types. Losing focus checks the password
        // again through the supplied validator.
        if (hasFocus) {
            layout.errorMessageContainer.messageContainer.visibility = View.GONE
            layout.errorMessageContainer.setMessage(context.getString(R.string.password_error))
        } else {
            layout.errorMessageContainer.setMessage(context.getString(R.string.password_error))

            if(isValidPassword()) {
                layout.errorMessageContainer.messageContainer.visibility = View.GONE
            } else {
                layout.errorMessageContainer.messageContainer.visibility = View.VISIBLE
                layout.inputContainer.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.background_rounder_corner_red_border
                )
            }
        }
    }

    override fun afterTextChanged(alteredText: Editable?) {
        alteredText?.let { shouldShowCheckMark(layout.iconRight, it.toString()) }
        // The owner's callback fires only when the input's tag equals "input_passwordField". A
        // field with any other tag still updates its tick but reports nothing.
        if (layout.input.tag == "input_passwordField") {
            afterTextChanged.invoke(alteredText.toString())
        }
    }

    private fun shouldShowCheckMark(imageView: ImageView, alteredText: String) {
        // The tick shows from six characters on: "abcde" (5) hides it and "abcdef" (6) shows it.
        if (alteredText.length > 5) {
            imageView.apply {
                setImageResource(R.drawable.icon_tick_circle_fill)
                visibility = View.VISIBLE
            }
        } else {
            imageView.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        input.beforeTextChanged(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        input.onTextChanged(text, start, count, after)
    }

    override fun toggleClearButton(imageView: ImageView, s: Editable?) {
        input.toggleClearButton(imageView, s)
    }

    private fun EditText.emiActionHandler(
        imeAction: Int?,
        imeActionCallback: (() -> Unit)?
    ) {
        imeAction?.let { action ->
            imeOptions = action
            // The listener matches DONE and NEXT whatever action was configured. If imeAction is
            // IME_ACTION_GO, a GO press returns false and the default handling runs. A null
            // imeAction leaves imeOptions and the listener untouched.
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> onValidAction(imeActionCallback)
                    else -> false
                }
            }
        }
    }

    private fun onValidAction(imeActionCallback: (() -> Unit)?): Boolean {
        // Returns true even when the callback is null, so the key action is still consumed.
        imeActionCallback?.invoke()
        return true
    }
}
