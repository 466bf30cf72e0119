/*
 * Extension helpers that add spans to a Spannable over the range from start to end: colour, bold,
 * underline and a click handler, with createClickableContent stacking all four on one range. Each
 * call adds a new span and leaves earlier ones in place.
 */
package com.syrono.mseapp.core_ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

fun Spannable.underlineText(start: Int, end: Int) =
    setSpan(UnderlineSpan(), start, end, 0)

fun Spannable.emboldenText(
    context: Context,
    start: Int,
    end: Int
) {
    // StyleSpan keeps only the style flags, so the range is drawn bold in the TextView's current
    // font rather than the loaded one; a null typeface falls back to the default style.
    val boldTypeface = Typeface.create(ResourcesCompat.getFont(context, R.font.helvetica_neue_bold), Typeface.BOLD)
    setSpan(StyleSpan(boldTypeface?.style ?: Typeface.DEFAULT.style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * With a null context no span is added and the call returns null.
 */
fun Spannable.colorText(
    context: Context?,
    @ColorRes colorRes: Int,
    start: Int,
    end: Int
) = context?.run {
    setSpan(
        ForegroundColorSpan(
            getColor(colorRes)
        ),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}


fun Spannable.stylizeText(
    context: Context,
    start: Int,
    end: Int,
    @ColorRes colorRes: Int = R.color.black,
    embolden: Boolean = false,
    underline: Boolean = false
) {
    colorText(context, colorRes, start, end)

    if(embolden) emboldenText(context, start, end)

    if(underline) underlineText(start, end)
}

fun Spannable.makeTextClickable(
    context: Context,
    @ColorRes color: Int,
    start: Int,
    end: Int,
    callback: () -> Unit
) = setSpan(
    object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.cancelPendingInputEvents()
            callback()
        }

        // The base call applies link styling such as the underline, and then the colour is
        // replaced with the given resource.
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.color = context.getColor(color)
        }
    },
    start,
    end,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
)

fun Spannable.createClickableContent(
    context: Context,
    @ColorRes colorRes: Int,
    start: Int,
    end: Int,
    callback: () -> Unit
): Spannable {
    this.emboldenText(context, start, end)
    this.underlineText(start, end)
    this.colorText(context, colorRes, start, end)
    this.makeTextClickable(
        context,
        colorRes,
        start,
        end,
        callback
    )

    // Returns the same instance so the result can be chained or assigned directly.
    return this
}
