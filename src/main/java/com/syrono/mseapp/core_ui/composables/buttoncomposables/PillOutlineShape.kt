/*
 * Gives Compose a pill shape, built as one rounded rectangle covering the whole size.
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Pill outline: a rectangle whose short ends are fully rounded, the corner radius being half the
 * height.
 */
class PillOutlineShape : Shape {
    /**
     * For a 120×40 size every corner gets radius 20, so each short end is a half circle; layout
     * direction and density play no part.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rounded(RoundRect(rect = size.toRect(), cornerRadius = CornerRadius(size.height / 2)))
}
