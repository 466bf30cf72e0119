/*
 * Colours a range of a Spannable while it is being constructed. The colour resource is resolved
 * through the context into a ForegroundColorSpan.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import com.syrono.mseapp.extensions.withinBounds

class ColoredTextImpl(
    val context: Context,
    val span: Spannable,
    @ColorRes val color: Int,
    val start: Int,
    val end: Int
) : ColoredText {
    init {
        // If withinBounds rejects the range, nothing is coloured. EXCLUSIVE_EXCLUSIVE means text
        // inserted at either edge later stays uncoloured.
        if (span.withinBounds( start, end)) {
            span.setSpan(
                ForegroundColorSpan(context.getColor(color)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
