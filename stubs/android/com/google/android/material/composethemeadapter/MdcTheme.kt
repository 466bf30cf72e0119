// A small replacement for com.google.android.material:compose-theme-adapter, which is not served here.
package com.google.android.material.composethemeadapter

import android.content.Context
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext

/**
 * MaterialTheme with the colours of the context's theme: android:colorPrimary,
 * colorPrimaryDark, colorAccent, colorBackground and colorError. A colour the theme leaves unset
 * keeps the MaterialTheme default, and a dark background picks the dark palette.
 */
@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val colors = remember(context) { themeColors(context) }
    // Typography and shapes keep the MaterialTheme defaults here, while the adapter also reads
    // them from the theme.
    MaterialTheme(colors = colors, content = content)
}

// Ascending attribute ids, as obtainStyledAttributes expects.
private val THEME_ATTRS = intArrayOf(
    android.R.attr.colorBackground,
    android.R.attr.colorPrimary,
    android.R.attr.colorPrimaryDark,
    android.R.attr.colorAccent,
    android.R.attr.colorError,
)

private fun themeColors(context: Context): Colors {
    val a = context.obtainStyledAttributes(THEME_ATTRS)
    try {
        fun color(index: Int): Color? = if (a.hasValue(index)) Color(a.getColor(index, 0)) else null
        val background = color(0)
        // The adapter picks the light or dark palette from the theme's isLightTheme attribute, not
        // from the background's luminance.
        val base = if (background != null && background.luminance() < 0.5f) darkColors() else lightColors()
        return base.copy(
            primary = color(1) ?: base.primary,
            primaryVariant = color(2) ?: base.primaryVariant,
            secondary = color(3) ?: base.secondary,
            background = background ?: base.background,
            error = color(4) ?: base.error,
        )
    } finally {
        a.recycle()
    }
}
