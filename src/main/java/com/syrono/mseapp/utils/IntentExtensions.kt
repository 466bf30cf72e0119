package com.syrono.mseapp.utils

import android.content.Intent

const val START_FRAGMENT_ID_KEY = "startFragmentId"

/**
 * Marks the extra as absent; any id above it, including 0, counts as a destination.
 */
const val noDestinationPresentDefaultReturnValue = -1

/**
 * When building the [Intent] you can choose to replace the default [NavController]
 * start destination with a custom one by calling this on the view you pass to [NavDeepLinkBuilder]
 *
 * @param[fragmentId] id from the nav graph of the fragment to use as the start for the [NavController]
 */
fun Intent.addStartDestination(fragmentId: Int) {
    // Overwrites any start destination already stored under the same key.
    putExtra(START_FRAGMENT_ID_KEY, fragmentId)
}

/**
 * When starting a new activity you might want to use a particular fragment as the first to be show
 *
 * You can pass in an [Intent] and check if you the id has been set otherwise it will
 * return null
 *
 * @return[Int?] id from the nav graph where [NavController] will start from
 */
fun Intent?.getStartDestinationIfPreset(): Int? {
    // A null intent, a missing extra, or a stored value of -1 or below all give null.
    return this?.getIntExtra(START_FRAGMENT_ID_KEY, noDestinationPresentDefaultReturnValue)
        ?.destinationIdOrNull()
}

private fun Int.destinationIdOrNull(): Int? = if (isValidDestinationId()) this else null

private fun Int.isValidDestinationId(): Boolean = this > noDestinationPresentDefaultReturnValue
