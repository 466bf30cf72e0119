/*
 * Extension functions that animate a View out of sight (fade, shrink) or back into it (reappear,
 * sprout), each returning the ViewPropertyAnimator so callers can chain or cancel it. The hiding
 * functions set visibility to GONE only after the animation ends, so the view stays drawn while it
 * fades or shrinks. The showing functions set VISIBLE before starting, because a GONE view is not
 * drawn, and set it again at the end. In every function, onEnd runs after visibility is settled.
 */
package com.syrono.mseapp.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

/**
 * It makes the view becomes invisible with fading away animation
 * */
fun View.animateFadeAway(duration: Long = 300, delay: Long = 0, onEnd: (() -> Unit)? = null) =
    animate().alpha(0F)
        .setStartDelay(delay)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE, not INVISIBLE, so the view also gives up its layout space once the fade
                // finishes.
                visibility = View.GONE
                onEnd?.invoke()
            }
        })

/**
 * it reappears the view that has been disappear
 * */
fun View.animateReappear(duration: Long = 300, delay: Long = 0, onEnd: (() -> Unit)? = null): ViewPropertyAnimator {
    visibility = View.VISIBLE
    // alphaBy adds to the current alpha rather than setting it: from 0, as animateFadeAway leaves
    // it, the target is 1.
    return animate().alphaBy(1F)
        .setStartDelay(delay)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.VISIBLE
                onEnd?.invoke()
            }
        })
}

/**
 * It makes the view shrinks away
 * */
fun View.animateShrinkAway(duration: Long = 300, delay: Long = 0, onEnd: (() -> Unit)? = null) =
    animate().scaleX(0F).scaleY(0F).alpha(0F)
        .setStartDelay(delay)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Scale and alpha stay at 0 after this, so animateSproutIntoView must restore them
                // before the view is seen again.
                visibility = View.GONE
                onEnd?.invoke()
            }
        })

/**
 * It makes the view grow back into full size and opacity
 * */
fun View.animateSproutIntoView(duration: Long = 300, delay: Long = 0, onEnd: (() -> Unit)? = null): ViewPropertyAnimator {
    visibility = View.VISIBLE
    // Sets absolute targets of 1, undoing the zero scale and alpha that animateShrinkAway leaves
    // behind.
    return animate().scaleX(1F).scaleY(1F).alpha(1F)
        .setStartDelay(delay)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.VISIBLE
                onEnd?.invoke()
            }
        })
}
