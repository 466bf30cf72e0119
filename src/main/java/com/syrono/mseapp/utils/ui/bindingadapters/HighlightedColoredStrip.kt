/*
 * Holds one strip's text and whether it is shown highlighted.
 */
package com.syrono.mseapp.utils.ui.bindingadapters

data class HighlightedColoredStrip(
        val text: String,
        val highlighted: Boolean
)
