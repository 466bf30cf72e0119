/*
 * Controls the email input: it sets the keyboard action at construction, forwards text-watcher and
 * focus events to a wrapped InputComponent, and then updates the binding's icons. The right icon
 * follows whether there is text to clear. The left icon shows a tick whenever isValidEmail returns
 * true, checked after each edit and when focus is lost.
 */
package com.syrono.mseapp.features.signup.formFields

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.utils.ui.formcomponent.InputComponent

class EmailInput(
    private val layout: InputComponentBinding,
    private val afterTextChanged: (String) -> Unit,
    private val isValidEmail: () -> Boolean,
    private val input: InputComponent,
    private val nextTapped: () -> Unit,
    private val asDoneAction: Boolean
) : InputComponent {

    /**
     * Runs during construction, so the IME option and editor listener are set as soon as the
     * object exists.
     */
    init {
        setUpImeAction()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        input.onFocusChange(view, hasFocus)

        // When focused with text, the clear icon is shown and the left icon is left as it was;
        // when focused while empty, or when unfocused, both icons are hidden.
        if (hasFocus) {
            if (layout.input.text.isNotEmpty()) layout.iconRight.visibility = View.VISIBLE else {
                layout.iconLeft.visibility = View.GONE
                layout.iconRight.visibility = View.GONE
            }
        } else {
            layout.iconLeft.visibility = View.GONE
            layout.iconRight.visibility = View.GONE
        }

        // Example: leaving the field with a valid address hides the clear icon above, then shows
        // the tick on the left.
        if (!hasFocus && isValidEmail.invoke()) {
            layout.iconLeft.apply {
                setImageResource(R.drawable.icon_tick_circle_fill)
                visibility = View.VISIBLE
            }
        }
    }

    override fun afterTextChanged(alteredText: Editable?) {
        input.toggleClearButton(layout.iconRight, alteredText)

        layout.apply {
            // Inside apply, input resolves to the binding's view rather than the wrapped
            // component, so this compares that view's tag; other tags skip the callback.
            if(input.tag == "input_emailField")
                afterTextChanged.invoke(alteredText.toString())

            if (isValidEmail.invoke()) {
                iconLeft.apply {
                    setImageResource(R.drawable.icon_tick_circle_fill)
                    visibility = View.VISIBLE
                }
            } else {
                iconLeft.visibility = View.GONE
            }
        }
    }

    private fun setUpImeAction() {
        layout.input.imeOptions = if (asDoneAction) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

        // Only NEXT is consumed, by calling nextTapped; DONE and every other action return false,
        // which leaves the default handling in place.
        layout.input.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    nextTapped()
                    true
                }
                else -> false
            }
        }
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
