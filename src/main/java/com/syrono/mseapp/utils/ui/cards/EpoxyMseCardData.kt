/*
 * Holds what one card displays: an image source, texts, visibility flags and color resources.
 */
package com.syrono.mseapp.utils.ui.cards

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Only htmlTitle and the two color ids are required, and the tag, footnote and footer button stay
 * hidden unless flagged.
 */
data class EpoxyMseCardData(
    val imageUrl: String = "",
    @DrawableRes val imageResourceId: Int? = null,
    @DrawableRes val underCardBgResourceId: Int? = null,
    val tag: String = "",
    val htmlTitle: String,
    val body: String = "",
    val footnote: String = "",
    val showTag: Boolean = false,
    val showFootNote: Boolean = false,
    val showFooterButton: Boolean = false,
    @ColorRes val textColorId: Int,
    @ColorRes val bgColorId: Int,
)
