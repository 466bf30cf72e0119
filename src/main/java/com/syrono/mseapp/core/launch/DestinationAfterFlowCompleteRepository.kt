/*
 * Holds a single nullable navigation target that callers read and replace through
 * updateNextDestination.
 */
package com.syrono.mseapp.core.launch

import com.syrono.mseapp.core.home.AppNavigationTarget

interface DestinationAfterFlowCompleteRepository {

    val nextDestination: AppNavigationTarget?

    fun updateNextDestination(target: AppNavigationTarget?)
}
