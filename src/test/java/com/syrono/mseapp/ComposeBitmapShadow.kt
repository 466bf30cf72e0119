/*
 * Adds the one static Bitmap.createBitmap overload the legacy shadow lacks by handing its size,
 * config, alpha and colour space to the overload without display metrics. The picker decides per
 * graphics mode whether this class or the native shadow is used.
 */
package com.syrono.mseapp

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowLegacyBitmap
import org.robolectric.shadows.ShadowNativeBitmap

/**
 * Robolectric's legacy graphics (its default, and the only one it has on Linux Arm) stand in for
 * every Bitmap.createBitmap but the one Compose calls to cache a drawn vector icon (with display
 * metrics and a colour space), which then fails: a dialog or sheet drawing such an icon crashes.
 * This adds that one; with native graphics the native shadow stays. Named in robolectric.properties.
 */
@Implements(value = Bitmap::class, shadowPicker = ComposeBitmapShadow.Picker::class)
class ComposeBitmapShadow : ShadowLegacyBitmap() {
    /**
     * GraphicsShadowPicker takes the first class under legacy graphics and ShadowNativeBitmap
     * under native graphics.
     */
    class Picker : GraphicsShadowPicker<Any>(ComposeBitmapShadow::class.java, ShadowNativeBitmap::class.java)

    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(display: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace): Bitmap =
            Bitmap.createBitmap(width, height, config, hasAlpha, colorSpace)
    }
}
