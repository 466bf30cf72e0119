/*
 * Chooses a navigation target from a nullable link, or from an optional profile and link with a
 * non-null result.
 */
package com.syrono.mseapp.core.launch

import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.userprofile.models.UserProfile

interface NextDestinationUseCase {
    suspend fun destinationFromLink(intendedLink: LinkedDestination?): AppNavigationTarget?

    suspend fun determineAppDestination(
        profile: UserProfile?,
        intendedLink: LinkedDestination? = null,
    ): AppNavigationTarget
}
