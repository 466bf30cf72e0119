/*
 * Turns plain strings into Spannables in which a chosen substring becomes a link or takes a
 * colour. Each helper finds the substring's range with getContentIndexes, then passes that start
 * and end to buildLink or ColoredTextImpl, which add spans to the one SpannableString in place.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.syrono.mseapp.R
import com.syrono.mseapp.extensions.buildLink
import com.syrono.mseapp.features.content.ContentActivity

/**
 * Only the first occurrence is found. If the substring is missing, start is -1 and end is its
 * length minus 1, so a missing "ab" gives (-1, 1), which withinBounds then checks.
 */
fun getContentIndexes(text: String, subString: String): SpanIndexes {
    val start = text.indexOf(subString)
    val end = start + subString.length
    return SpanIndexes(start, end)
}

private fun launchUrl(context: Context, url: String) {
    ContentActivity.startContentActivity(context, url)
}

/**
 * The string resource is resolved twice, once for start and once for end. A click runs the
 * caller's lambda.
 */
fun String.linkify(context: Context, @StringRes stringToLink: Int, linkClicked: () -> Unit): Spannable =
    SpannableString(this).buildLink(
        context,
        getContentIndexes(this, context.getString(stringToLink)).start,
        getContentIndexes(this, context.getString(stringToLink)).end,
        R.color.mse_link_blue
    ) {
        linkClicked()
    }.span


/**
 * A click opens url in ContentActivity through launchUrl.
 */
fun String.linkify(context: Context, @StringRes stringToLink: Int, url: String): Spannable = SpannableString(this).buildLink(
    context,
    getContentIndexes(this, context.getString(stringToLink)).start,
    getContentIndexes(this, context.getString(stringToLink)).end,
    R.color.mse_link_blue
) {
    launchUrl(context, url)
}.span

fun String.coloringSubString(
    context: Context,
    @ColorRes color: Int,
    textToColor: List<String>
): SpannableString {
    val spannable = SpannableString(this)
    // Each entry is coloured at its first occurrence only. ColoredTextImpl applies its span during
    // construction, so the created object is not kept.
    textToColor.forEach {
        ColoredTextImpl(
            context,
            spannable,
            color,
            getContentIndexes(this, it).start,
            getContentIndexes(this, it).end
        )
    }
    return spannable
}
