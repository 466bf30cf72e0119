/*
 * Inflates the given navigation graph, sets its start destination to start, and installs it as the
 * controller's graph. A null controller makes the call do nothing.
 */
package com.syrono.mseapp.utils

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController

/**
 * Dynamically change the start Fragment for a [NavController]
 */
@SuppressLint("RestrictedApi")
fun NavController?.setNavigationWithStartFragment(
    @NavigationRes nav: Int,
    @IdRes start: Int
) {
    this
        ?.run { navInflater }
        ?.inflate(nav)
        .apply { this?.setStartDestination(start) }
        ?.let { this?.graph = it }
}
