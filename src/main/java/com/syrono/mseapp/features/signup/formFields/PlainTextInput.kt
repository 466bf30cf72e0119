/*
 * Adds plain-text rules on top of a wrapped InputComponent that shares the same layout. The
 * keyboard shows a Next action, and pressing it calls nextTapped. The left icon shows a tick when
 * anyNonWhitespace is true for the text. The right clear icon depends on focus and content. Text
 * changes are reported through onTextChanged only when the input's tag matches checkId.
 */
package com.syrono.mseapp.features.signup.formFields

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.InputComponentBinding
import com.syrono.mseapp.extensions.anyNonWhitespace
import com.syrono.mseapp.utils.ui.formcomponent.InputComponent

class PlainTextInput(
    private val layout: InputComponentBinding,
    private val input: InputComponent,
    private val onTextChanged: (String) -> Unit,
    private val nextTapped: () -> Unit,
    private val checkId: String
) : InputComponent {

    init {
        setUpImeAction()
    }

    private fun setUpImeAction() {
        // Other action ids return false, so only Next is consumed here.
        layout.input.imeOptions = EditorInfo.IME_ACTION_NEXT
        layout.input.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                nextTapped()
                true
            } else {
                false
            }
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        input.onFocusChange(view, hasFocus)
        shouldShowCheckMark(layout.iconLeft, layout.input.text.toString())

        // The clear icon shows only while the field is focused and non-empty. A focused empty
        // field hides it, and so does an unfocused field holding "abc".
        if (hasFocus && layout.input.text.isNotEmpty()) {
            layout.iconRight.visibility = View.VISIBLE
        } else {
            layout.iconRight.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        input.beforeTextChanged(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        input.onTextChanged(text, start, count, after)
    }

    override fun afterTextChanged(alteredText: Editable?) {
        input.toggleClearButton(layout.iconRight, alteredText)
        // The order is: clear-button update first, then the tag-gated report to the owner, then
        // the tick refresh.
        if (layout.input.tag == checkId) {
            onTextChanged.invoke(alteredText.toString())
        }
        alteredText?.let { shouldShowCheckMark(layout.iconLeft, it.toString()) }
    }

    override fun toggleClearButton(imageView: ImageView, s: Editable?) {
        input.toggleClearButton(imageView, s)
    }

    private fun shouldShowCheckMark(imageView: ImageView, alteredText: String) {
        // The tick tracks content rather than length, unlike the password field, which needs more
        // than five characters.
        if (alteredText.anyNonWhitespace()) {
            imageView.apply {
                setImageResource(R.drawable.icon_tick_circle_fill)
                visibility = View.VISIBLE
            }
        } else {
            imageView.visibility = View.GONE
        }
    }
}
