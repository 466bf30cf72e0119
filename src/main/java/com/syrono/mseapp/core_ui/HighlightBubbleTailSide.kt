/*
 * Names the edge of a highlight bubble that carries its tail.
 */
package com.syrono.mseapp.core_ui

enum class HighlightBubbleTailSide {
    TOP, BOTTOM, START, END
}
