package com.syrono.mseapp.extensions

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import com.syrono.mseapp.core_ui.emboldenText
import com.syrono.mseapp.utils.ui.linkcomponent.LinkCreator

/**
 * Takes a spannable and transforms it into a LinkCreator which also sets the link
 * appearance
 *
 * @param context [Context] thats required for the creation of a [ClickableSpan]
 * @param start The starting point of the spannable that should be clickable
 * @param end The ending point of the spannable that should be clickable
 * @param linkColourRes The colour that the link should be coloured by
 * @param onClick A lambda that's to be triggered on the spannables click
 */
fun Spannable.buildLink(
    context: Context,
    start: Int,
    end: Int,
    @ColorRes linkColourRes: Int,
    onClick: () -> Unit
) = LinkCreator(
    context,
    this,
    linkColourRes,
    start,
    end,
    object : ClickableSpan() {
        // onClick() with no argument resolves to the outer lambda, because this override needs a
        // View.
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(textPaint: TextPaint) {
            // super applies the default link styling first, then only the colour is overridden.
            super.updateDrawState(textPaint)
            textPaint.color = context.getColor(linkColourRes)
        }
    }
).apply {
    // Bolding runs only for valid ranges so bad indices cannot throw. The link is still built
    // either way.
    if (this@buildLink.withinBounds(start, end)) span.emboldenText(context, start, end)
}

/**
 * @return True between a range of 0 to the width of the spannable
 */
fun Spannable.withinBounds(
    start: Int,
    end: Int
): Boolean {
    // For length 10, (0, 10) is true, while (3, 3) and (4, 11) are false.
    return start >= 0 && start <= length && end >= 0 && end <= length && end > start
}
