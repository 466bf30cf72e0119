package com.syrono.mseapp.extensions

import com.airbnb.lottie.LottieAnimationView
import com.syrono.mseapp.utils.webview.WebViewLoadingAnimationListener

/**
 * Extension function for [LottieAnimationView] which attaches a [WebViewLoadingAnimationListener]
 * that runs [onAnimationStart].
 * Only adds the listener to a [LottieAnimationView] when [animationsEnabled] is true and the
 * animation has not started yet, otherwise [onAnimationStart] is invoked immediately.
 */
fun LottieAnimationView.addWebViewLoadingListenerIfAnimationsEnabled(
    animationsEnabled: Boolean,
    onAnimationStart: () -> Unit
) {
    if (animationsEnabled && !isAnimating) {
        val listener = WebViewLoadingAnimationListener {
            onAnimationStart()
        }
        // Each call adds one more listener and never removes earlier ones.
        this@addWebViewLoadingListenerIfAnimationsEnabled.addAnimatorListener(listener)
    } else {
        // With animations off, or a spinner already started, the callback runs synchronously,
        // before this function returns.
        onAnimationStart()
    }
}
