/*
 * Styles one range as a full link. Each delegate changes the shared span in its init, so building
 * a LinkCreator underlines, colours and makes the range clickable, in that order. The delegated
 * interfaces are empty and add no members.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

import android.content.Context
import android.text.Spannable
import android.text.style.ClickableSpan
import androidx.annotation.ColorRes

class LinkCreator(
    val context: Context,
    val span: Spannable,
    @ColorRes private val color: Int,
    private val start: Int,
    private val end: Int,
    private val clickableSpan: ClickableSpan,
) : UnderLineText by UnderLineTextImpl(span, start, end),
    ColoredText by ColoredTextImpl(context, span, color, start, end),
    ClickableText by ClickableTextImpl(span, start, end, clickableSpan)
