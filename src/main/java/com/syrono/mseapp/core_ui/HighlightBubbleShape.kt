/*
 * Gives Compose a speech-bubble outline: a rounded rectangle with a triangular tail on one edge,
 * built as one Path and returned as a generic Outline. The rectangle is shrunk by tailHeight on
 * the tail side so the triangle fits inside the given size. The tail's position is measured from
 * the right edge by tailInset.
 */
package com.syrono.mseapp.core_ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density

/**
 * All lengths are in the same pixel units as the measured size; tailSide picks the edge and
 * defaults to BOTTOM.
 */
class HighlightBubbleShape(
    private val cornerRadius: Float,
    private val tailHeight: Float,
    private val tailWidth: Float,
    private val tailInset: Float,
    private val tailSide: HighlightBubbleTailSide = HighlightBubbleTailSide.BOTTOM
) : Shape {
    override fun createOutline(
        size: androidx.compose.ui.geometry.Size,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(
            drawBubble(
                size = size,
                cornerRadius = cornerRadius,
                tailHeight = tailHeight,
                tailWidth = tailWidth,
                tailInset = tailInset,
            )
        )
    }

    private fun drawBubble(
        size: androidx.compose.ui.geometry.Size,
        cornerRadius: Float,
        tailHeight: Float,
        tailWidth: Float,
        tailInset: Float
    ): Path {
        return Path().apply {
            reset()

            // Only the tail side is inset; for example, size 200×100 with tailHeight 12 and the
            // tail at BOTTOM gives a rectangle from (0,0) to (200,88).
            addRoundRect(
                RoundRect(
                    left = if (tailSide == HighlightBubbleTailSide.START) tailHeight else 0f,
                    top = if (tailSide == HighlightBubbleTailSide.TOP) tailHeight else 0f,
                    right = if (tailSide == HighlightBubbleTailSide.END) size.width - tailHeight else size.width,
                    bottom = if (tailSide == HighlightBubbleTailSide.BOTTOM) size.height - tailHeight else size.height,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                )
            )

            // The tail apex sits on the outer edge and its base on the rectangle edge, centred
            // tailWidth/2 left of width - tailInset; with width 200, tailInset 20 and tailWidth
            // 30, the apex is at x = 165 and the base runs from 180 to 150.
            when (tailSide) {
                HighlightBubbleTailSide.TOP -> {
                    moveTo(
                        x = size.width - tailInset - tailWidth / 2,
                        y = 0f
                    )
                    lineTo(
                        x = size.width - tailInset,
                        y = tailHeight
                    )
                    lineTo(
                        x = size.width - tailInset - tailWidth,
                        y = tailHeight
                    )
                }
                HighlightBubbleTailSide.BOTTOM -> {
                    moveTo(
                        x = size.width - tailInset - tailWidth / 2,
                        y = size.height
                    )
                    lineTo(
                        x = size.width - tailInset,
                        y = size.height - tailHeight
                    )
                    lineTo(
                        x = size.width - tailInset - tailWidth,
                        y = size.height - tailHeight
                    )
                }
                HighlightBubbleTailSide.START -> {
                    TODO()
                }
                HighlightBubbleTailSide.END -> {
                    TODO()
                }
            }

            // Closes the triangle back to its apex; the rounded rectangle was already added as its
            // own closed contour.
            close()
        }
    }
}
