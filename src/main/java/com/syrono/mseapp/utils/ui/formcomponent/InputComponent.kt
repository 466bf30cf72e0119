/*
 * Combines the focus and text listeners for an input with a hook that toggles its clear icon.
 */
package com.syrono.mseapp.utils.ui.formcomponent

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

interface InputComponent : View.OnFocusChangeListener, TextWatcher {
    fun toggleClearButton(imageView: ImageView, input: Editable?)
}
