/*
 * Adds a ClickableSpan to a range of a Spannable as a side effect of construction. The object
 * keeps no other behaviour.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import com.syrono.mseapp.extensions.withinBounds

class ClickableTextImpl(
    private val span: Spannable,
    private val start: Int,
    private val end: Int,
    private val clickableSpan: ClickableSpan
) : ClickableText {
    init {
        // If withinBounds rejects the range, no span is set.
        if (span.withinBounds( start, end)) {
            span.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
