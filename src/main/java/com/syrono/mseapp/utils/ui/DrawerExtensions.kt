/*
 * Wraps DrawerLayout's four-callback listener so callers only supply the opened and closed
 * actions.
 */
package com.syrono.mseapp.utils.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

inline fun DrawerLayout.listen(
    crossinline onOpened: () -> Unit,
    crossinline onClosed: () -> Unit
): DrawerLayout.DrawerListener {
    val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) = Unit

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

        override fun onDrawerOpened(drawerView: View) {
            onOpened()
        }

        override fun onDrawerClosed(drawerView: View) {
            onClosed()
        }
    }
    addDrawerListener(drawerListener)
    // Returns the listener so the caller can later pass it to removeDrawerListener; it stays
    // registered until then.
    return drawerListener
}
