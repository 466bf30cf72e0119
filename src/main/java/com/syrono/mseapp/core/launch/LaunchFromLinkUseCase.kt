/*
 * Maps an incoming link, bare or with referer, to a navigation target or null; extractedFromClicks
 * marks links already resolved once.
 */
package com.syrono.mseapp.core.launch

import com.syrono.mseapp.core.home.AppNavigationTarget

interface LaunchFromLinkUseCase {

    suspend fun determineAppDestination(
        linkedDestination: LinkedDestination,
        extractedFromClicks: Boolean = false,
    ): AppNavigationTarget?

    suspend fun determineAppDestination(
        linkUri: String,
        extractedFromClicks: Boolean = false,
    ): AppNavigationTarget?
}
