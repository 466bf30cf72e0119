package com.syrono.mseapp.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText

/**
 * Tells you if the EditText is currently empty
 */
fun EditText.isEmpty(): Boolean {
    return this.text.isEmpty()
}

/**
 * Tells you if the EditText is currently not empty
 */
fun EditText.isNotEmpty(): Boolean {
    return !this.isEmpty()
}

/**
 * Clears the contents of the EditText
 */
fun EditText.clear() {
    this.text.clear()
}

/**
 * Returns a String of all of the EditText's text contents
 */
fun EditText.getContent(): String {
    return this.text.toString()
}

/**
 * Calls the passed lambda when the user presses "ENTER"
 */
fun EditText.onEnterPressed(action: () -> Unit) {

    // setOnKeyListener replaces any key listener already on this view, so only the latest
    // onEnterPressed call stays active.
    setOnKeyListener { _, keyCode, event ->

        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            // Only the ENTER release fires the action, so one press runs it once. Returning true
            // consumes that release, and every other key passes through.
            action.invoke()
            true
        } else false
    }
}

/**
 * Will add a listener to this EditText that will receive updates when this EditText notifies it has changed
 */
fun EditText.listenOnChanged(
    onChanged: ((String) -> Unit)? = null
) {
    // Each call adds another watcher rather than replacing one, so repeated calls stack callbacks.
    addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // A null CharSequence becomes the text "null" here, not an empty string.
            onChanged?.invoke(text.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun EditText.setMaxLength(maxLength:Int) {
    // Every existing input filter is replaced by this single length limit.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}
