package com.syrono.mseapp.extensions

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Return nav controller for the specified nav host located inside this fragment */
fun Fragment.findChildNavController(@IdRes navHostContainerId: Int): NavController? {
    val navHost = findChildNavHost(navHostContainerId)
    return navHost?.navController
}

/** Return nav host located inside this fragment */
fun Fragment.findChildNavHost(@IdRes navHostId: Int): NavHostFragment? {
    val childFragmentManager = this.childFragmentManager
    // Only this fragment's child manager is searched. A missing id, or a fragment that is not a
    // NavHostFragment, gives null instead of throwing.
    return childFragmentManager.findFragmentById(navHostId) as? NavHostFragment
}

/** Will return a string provided by the users current locale based on the passed [stringRes] */
fun Fragment.getString(@StringRes stringRes: Int): String {
    // requireContext throws IllegalStateException when the fragment is not attached.
    return requireContext().getString(stringRes)
}
