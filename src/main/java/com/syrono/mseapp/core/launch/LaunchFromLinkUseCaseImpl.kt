/*
 * Resolves a link to a navigation target in a fixed order: clicks-host links go through the clicks
 * repository and are re-run once, then the destinations map is tried, then valid URLs become
 * article screens, and anything else gives null. Every non-null result is handed to
 * storeDestinationIfValid before it is returned.
 */
package com.syrono.mseapp.core.launch

import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo

internal class LaunchFromLinkUseCaseImpl(
    private val urlChecker: UriValidationUseCase,
    private val intendedDestinationRepo: IntendedDestinationRepo,
    destinationRepo: DestinationsRepository,
    private val clicksRepo: DestinationFromClicksRepo,
) : LaunchFromLinkUseCase {

    /**
     * Captured once at construction, so the repository's getter is not consulted again for later
     * calls.
     */
    private val destinations = destinationRepo.appDestinations

    override suspend fun determineAppDestination(
        linkUri: String,
        extractedFromClicks: Boolean,
    ): AppNavigationTarget? =
        determineAppDestination(LinkedDestination(linkUri, null), extractedFromClicks)

    override suspend fun determineAppDestination(
        linkedDestination: LinkedDestination,
        extractedFromClicks: Boolean,
    ): AppNavigationTarget? {
        val linkUri = linkedDestination.link

        val cleanLinkUri =
            urlChecker.removeQueriesFromUrl(linkUri)

        // The host check runs first on the raw link, so a clicks-host link is never looked up in
        // the map or opened as an article.
        val destination = when {
            urlChecker.doesHostMatchString(linkUri, clicksUrl) ->
                destinationFromClicksLink(extractedFromClicks, linkUri)
            // The lookup uses cleanLinkUri, not the raw link, so keys must match the output of
            // removeQueriesFromUrl.
            destinations.containsKey(cleanLinkUri) -> {
                destinations[cleanLinkUri]

            }
            // The article keeps the raw link and the referer; the string overload always passes a
            // null referer.
            urlChecker.isValidUrl(linkUri) -> AppNavigationTarget.ArticleScreen(linkUri, linkedDestination.referer)
            else -> null
        }

        destination?.let {
            storeDestinationIfValid(destination)
        }
        return destination
    }

    /**
     * Only these four target kinds are recorded; any other kind passes through with no side
     * effect.
     */
    private fun storeDestinationIfValid(target: AppNavigationTarget) {
        when(target) {
            is AppNavigationTarget.MSETab -> {
                intendedDestinationRepo.storeMsePushedSegment(target.segment)
            }
            is AppNavigationTarget.MyMSETab -> {
                intendedDestinationRepo.storeMyMsePushedSegment(target.segment)
            }
            is AppNavigationTarget.SettingsScreen -> {
                intendedDestinationRepo.storeSettingsPushedMenu(target.settingsMenu)
            }
            is AppNavigationTarget.ToolsTab -> {
                intendedDestinationRepo.storeToolsPushedCard(target.card)
            }
            else -> { }
        }
    }

    // A link already resolved once through the clicks service is opened externally instead of resolving again
    private suspend fun destinationFromClicksLink(
        extractedFromClicks: Boolean,
        linkUri: String,
    ): AppNavigationTarget? =
        if (extractedFromClicks)
            AppNavigationTarget.LaunchExternally(linkUri)
        else {
            val clicksResponse =
                clicksRepo.getIntendedUrlFromClicksRepo(linkUri)
            // The second pass sets extractedFromClicks, so a clicks-host URL returned again is
            // launched externally rather than resolved forever.
            determineAppDestination(clicksResponse, extractedFromClicks = true)
        }
}
