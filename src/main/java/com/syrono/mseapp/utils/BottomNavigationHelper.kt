package com.syrono.mseapp.utils

import com.google.android.material.bottomnavigation.BottomNavigationView

/** A helper class to hide and show the bottom nav [BottomNavigationView] with an animation */
interface BottomNavigationHelper {

    /** Animates the View hiding off screen */
    fun animateHideBottomNavigation(bottomNav: BottomNavigationView)

    /** Animates the showing of the View
     *
     * @param forced - if true, animation will not run and instead the view will be re-shown immediately
     */
    fun animateShowBottomNavigation(bottomNav: BottomNavigationView, forced: Boolean = false)
}
