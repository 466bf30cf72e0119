/*
 * Holds the helpers the Home tests build on: bringing a fresh install to Home, setting the
 * device's animation scale before launch, and reading or building what a WebView sends and
 * receives.
 */
package com.syrono.mseapp.home

import android.provider.Settings
import android.webkit.WebView
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.startSignedOut
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fresh install up to Home signed out: cookies accepted, onboarding skipped, the push notice put off. */
internal fun AppDriver.homeSignedOut(windowsShown: Boolean = true): AppDriver =
    startSignedOut().let { if (windowsShown) it.windowsShown() else it }

/** The device's animator duration scale (developer options); 0 turns animations off. */
internal fun animatorScale(scale: Float) {
    // Call this before the driver launches, as the animation test does, so the value is already in
    // place when the first screens are drawn.
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, scale)
}

/**
 * Nullable as the shadow returns it; MseSegmentsTest compares it with a map of exactly one header.
 */
internal val WebView.sentHeaders: Map<String, String>? get() = shadowOf(this).lastAdditionalHttpHeaders

internal fun articleJson(url: String, title: String) =
    """{"title":"$title","url":"$url","type":"article","category":"banking"}"""
