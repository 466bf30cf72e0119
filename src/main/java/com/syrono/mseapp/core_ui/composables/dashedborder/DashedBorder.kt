/*
 * Adds a modifier that draws a dashed outline of any Compose shape over the element's content.
 */
package com.syrono.mseapp.core_ui.composables.dashedborder

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp

/**
 * Draws a dashed outline of [shape] over the content, inset by half the stroke so the whole line
 * stays inside the bounds, as Modifier.border does.
 */
fun Modifier.dashedBorder(
    width: Dp,
    brush: Brush,
    shape: Shape,
    dashWidth: Dp,
    gapLength: Dp
): Modifier = drawWithContent {
    // Content is drawn first, so the border is painted on top of it.
    drawContent()
    val strokeWidth = width.toPx()
    // The outline is one stroke width smaller each way and shifted by half a stroke. For 100×40 px
    // with a 4 px stroke it is 96×36, moved 2 px, so the stroke spans 0 to 100 and 0 to 40.
    val outline = shape.createOutline(
        Size(size.width - strokeWidth, size.height - strokeWidth),
        layoutDirection,
        this
    )
    translate(strokeWidth / 2, strokeWidth / 2) {
        drawOutline(
            outline = outline,
            brush = brush,
            style = Stroke(
                width = strokeWidth,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth.toPx(), gapLength.toPx()))
            )
        )
    }
}
