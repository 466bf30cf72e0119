package com.syrono.mseapp.utils

import android.view.View
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository

/**
 * Disabled features use GONE, not INVISIBLE, so the view takes no layout space.
 */
internal fun View.setViewVisibility(
    toggles: FeatureTogglesRepository,
    featureName: String
) {
    this.visibility = if (toggles.isEnabled(featureName)) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Calls the callback with no parameters if the feature specified with [featureFlagName] is enabled
 *
 * If not enabled, the callback is not called
 *
 * @param callback - a function which takes no parameters and has no return type
 */
internal inline fun FeatureTogglesRepository.featureFlagHandler(
    featureFlagName: String,
    callback: () -> Unit
) {
    // Being inline, a bare return inside callback returns from the calling function.
    if (isEnabled(featureFlagName)) {
        callback()
    }
}
