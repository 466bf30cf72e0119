package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a line along the bottom edge, raised by half the stroke so it stays inside the bounds.
private class BottomBorderDrawer(
  private val strokeWidthPx: Float,
  private val color: Color
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    // With a 4 px stroke on a 100 px tall area, the line is centred at y = 98 and covers 96 to
    // 100.
    drawScope.drawLine(
      color = color,
      start = Offset(0f, drawScope.size.height - strokeWidthPx / 2),
      end = Offset(drawScope.size.width, drawScope.size.height - strokeWidthPx / 2),
      strokeWidth = strokeWidthPx
    )
  }
}
