/*
 * Adds activity helpers for the soft keyboard, the status bar colour, locating the nav host or its
 * NavController, and finding the content view. The keyboard helpers go through the
 * InputMethodManager system service. findChildNavController builds on findChildNavHost, so both
 * return null when the container id holds no NavHostFragment.
 */
package com.syrono.mseapp.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.syrono.mseapp.R

fun Activity.dismissKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard only when an editor is taking input; with no focused view, the window
    // token passed is null.
    if (imm.isAcceptingText) {
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

fun Activity.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT asks for the keyboard as a hint that the system may decline.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.darkThemeIt(view: View?) {
    window.statusBarColor = getColor(R.color.dark_theme_status_bar)
    // The bar colour is set either way, but the light-icon flag is cleared only when a view is
    // given.
    if (view != null && window != null) {
        view.let { WindowInsetsControllerCompat(window, view) }
            .isAppearanceLightStatusBars = false
    }
}

/**
 * Finds a reference to the [NavController] within an [AppCompatActivity] currently attached to the
 * container which contains the nav host fragment -
 */
fun AppCompatActivity.findChildNavController(navHostContainerId: Int): NavController? {
    val navHostFragment = findChildNavHost(navHostContainerId)
    return navHostFragment?.navController
}

fun AppCompatActivity.findChildNavHost(navHostId: Int): NavHostFragment? {
    val navHostFragment = supportFragmentManager.findFragmentById(navHostId)
    // The safe cast returns null both for no fragment and for a fragment of another type.
    return navHostFragment as? NavHostFragment
}

/**
 * Finds the content view of an [Activity].
 */
fun Activity?.getWindowContentView(): View? = this?.window?.decorView?.findViewById(
    Window.ID_ANDROID_CONTENT
)
