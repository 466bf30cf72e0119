/*
 * Exposes a lookup from link strings to app navigation targets.
 */
package com.syrono.mseapp.core.launch

import com.syrono.mseapp.core.home.AppNavigationTarget

interface DestinationsRepository {
    val appDestinations: Map<String, AppNavigationTarget>
}
