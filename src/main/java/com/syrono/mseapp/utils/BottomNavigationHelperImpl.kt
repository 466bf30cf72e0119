/*
 * Slides a BottomNavigationView off and back on screen by animating its bottom margin between 0
 * and minus its height over 400 ms. The two flags isVisible and isAnimating are shared by both
 * methods: a hide starts only from a resting visible state, and an unforced show only from a
 * resting hidden one. Only the hide animator is kept, so a forced show can cancel it and snap the
 * margin back to 0.
 */
package com.syrono.mseapp.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationHelperImpl : BottomNavigationHelper {

    /* Need to be able to track visibility because we can't check the view visibility based off margins.
        This will return 0 when it's hidden off screen */
    private var isVisible: Boolean = true
    /**
     * Set when an animator starts and cleared when it ends, so that calls made mid-animation are
     * ignored rather than queued.
     */
    private var isAnimating: Boolean = false
    /**
     * Holds the most recent hide animator so that a forced show can cancel it.
     */
    private var hideAnimator: ValueAnimator? = null

    override fun animateHideBottomNavigation(bottomNav: BottomNavigationView) {
        if (!isVisible || isAnimating) {
            return
        }

        // For a 150 px bar, the margin runs from 0 to -150, which shifts the view down by its full
        // height.
        ValueAnimator.ofInt(0, bottomNav.height * -1)
            .apply {
                duration = 400
                addUpdateListener {
                    bottomNav.apply {
                        // Reassigning layoutParams each frame makes the new margin take effect;
                        // the cast requires the parent to supply MarginLayoutParams.
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            bottomMargin = it.animatedValue as Int
                        }
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        isAnimating = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                // Marks the bar hidden only at the end. Cancelling a running animator also reaches
                // onAnimationEnd, so a cancelled hide still records the bar as hidden.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        isAnimating = false
                        isVisible = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
            .also { hideAnimator = it }
            .start()
    }

    override fun animateShowBottomNavigation(
        bottomNav: BottomNavigationView,
        forced: Boolean
    ) {
        // Forced: a running hide is cancelled, then the margin goes straight to 0 and both flags
        // reset with no animation; an already visible view is left untouched.
        if (forced) {
            // Cancelling a running hide fires its end listener, which sets isVisible to false, so
            // the check below then restores the margin.
            hideAnimator?.cancel()
            if (!isVisible) {
                bottomNav.apply {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = 0
                    }
                }
                isAnimating = false
                isVisible = true
            }

        } else {
            // An unforced show is dropped while any animation runs, including one that is hiding
            // the bar.
            if (isVisible || isAnimating) {
                return
            }

            // This mirrors the hide: for a 150 px bar, the margin runs from -150 back to 0. The
            // animator is not stored.
            ValueAnimator.ofInt(bottomNav.height * -1, 0)
                .apply {
                    duration = 400
                    addUpdateListener {
                        bottomNav.apply {
                            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                bottomMargin = it.animatedValue as Int
                            }
                        }
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                            isAnimating = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            isAnimating = false
                            isVisible = true
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }
                .start()
        }
    }
}
