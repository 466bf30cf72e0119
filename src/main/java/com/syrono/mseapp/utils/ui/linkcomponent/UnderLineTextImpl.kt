/*
 * Underlines a range of a Spannable once, in init, and only when withinBounds accepts the range.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

import android.text.Spannable
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.syrono.mseapp.extensions.withinBounds

class UnderLineTextImpl(val span: Spannable, val start: Int, val end: Int) : UnderLineText {
    init {
        if (span.withinBounds( start, end)) {
            span.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
