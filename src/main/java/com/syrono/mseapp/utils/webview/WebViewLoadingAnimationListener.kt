/*
 * Adapts an animator listener so that only the animation start event reaches the given callback,
 * while end, cancel and repeat events are ignored.
 */
package com.syrono.mseapp.utils.webview

import android.animation.Animator

class WebViewLoadingAnimationListener(private val onAnimationStarted: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        onAnimationStarted()
    }

    override fun onAnimationEnd(animation: Animator) {
        // no-op
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
