package com.syrono.mseapp.utils.ui.bindingadapters

import android.text.Html
import android.widget.TextView

import androidx.databinding.BindingAdapter

/**
 * Sets the [input] HTML as the text of this [TextView]
 */
@BindingAdapter("htmlText")
fun TextView.setTextFromHtml(input: String) {
    // Flag 0 equals Html.FROM_HTML_MODE_LEGACY. This two-argument overload needs API 24.
    text = Html.fromHtml(input, 0)
}
