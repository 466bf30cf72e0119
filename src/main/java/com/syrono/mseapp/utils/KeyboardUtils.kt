package com.syrono.mseapp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the keyboard when an immediate "parent" view is clicked
 */
fun View.onClearKeyboard(activity: Activity?) {
    // Replaces any click listener already set on this view. Does nothing when activity is null or
    // nothing has focus.
    this.setOnClickListener {
        activity?.currentFocus?.let { view ->
            view.hideKeyboard()
            view.clearFocus()
        }
    }
}

/**
 * Displays the keyboard
 */
fun showKeyboard(context: Context?) {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/**
 * Extension function for View to hide keyboard
 */
fun View.hideKeyboard() {
    val imm = this
        .context
        ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached for the keyboard to hide.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}
