/*
 * Holds fixed-height Spacer composables for vertical gaps; XS is 8dp tall and has no width, so it
 * only separates items stacked in a Column.
 */
package com.syrono.mseapp.features.cookieconsent.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Vertical gaps between stacked items, by size.
 */
object VSpace {
    @Composable
    fun XS() = Spacer(modifier = Modifier.height(8.dp))
}
