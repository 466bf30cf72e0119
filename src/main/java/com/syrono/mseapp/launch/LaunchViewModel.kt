/*
 * Coordinates app launch. onViewReady starts three coroutines at once: a menu preload, an upload
 * of initial analytics user properties, and a profile load followed by a content refresh.
 * Navigation needs two flags: one set when the profile step ends and one set by the deep-link
 * result. Whichever arrives last computes the destination from profile and intendedDestination and
 * publishes it through goToNextScreenState.
 */
package com.syrono.mseapp.launch

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.analytics.LaunchUserPropertiesUseCase
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.launch.LinkedDestination
import com.syrono.mseapp.core.launch.NextDestinationUseCase
import com.syrono.mseapp.core.menu.MenuUseCase
import com.syrono.mseapp.core.userprofile.CantFetchUserProfileException
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.userprofile.models.UserProfile
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the menu preload runs on dispatcher; the other coroutines use viewModelScope's default Main
 * dispatcher.
 */
class LaunchViewModel(
    private val menuUseCase: MenuUseCase,
    private val profileUseCase: UserProfileUseCase,
    private val manageUserContentUseCase: ManageUserContentUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val analyticsUseCase: AnalyticsUseCase,
    private val userPropertiesUseCase: LaunchUserPropertiesUseCase,
    private val nextDestinationUseCase: NextDestinationUseCase,
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {


    /**
     * Second navigation gate, set when the profile step ends, whether it succeeds or throws.
     */
    var hasCompletedSetup = false
    /**
     * Set by onDeepLinkResult even for a null link, so having no link still counts as an answer.
     */
    var hasIntendedDestination = false
    var intendedDestination: LinkedDestination? = null

    val screenState: MutableState<LoadingScreenState> = mutableStateOf(LoadingScreenState.SHOWING_SPLASH)

    var profile: UserProfile? = null

    val goToNextScreenState = MutableLiveData<Event<AppNavigationTarget>>()


    fun onViewReady() = fetchInitialData()

    fun onDeepLinkResult(link: String?, referer: String? = null) {
        link?.let { intendedDestination = LinkedDestination(it, referer) }
        hasIntendedDestination = true
        navigateToNextScreenWhenReady()
    }

    private fun fetchInitialData() {
        preloadMenuData()
        updateAnalyticsUserProperties()
        fetchUserProfile()
    }

    private fun preloadMenuData() {
        viewModelScope.launch(dispatcher) {
            menuUseCase.preloadMenu()
        }
    }

    private fun fetchUserProfile() {
        // A failed profile load or refresh still marks setup done, so launch proceeds; profile
        // keeps its earlier value, which is null on the first run.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            hasCompletedSetup = true
            navigateToNextScreenWhenReady()
        }) {
            profile = profileUseCase.userProfileInitialLoading()
            // Runs after the profile call returns, so hasCompletedSetup is set only once both have
            // finished.
            manageUserContentUseCase.refreshContentInTheBackground()
            hasCompletedSetup = true
            navigateToNextScreenWhenReady()
        }
    }

    private fun updateAnalyticsUserProperties() {
        viewModelScope.launch(getErrorHandler()) {
            val properties = userPropertiesUseCase.getInitialUserProperties()

            with(properties) {
                // Each flag is sent as its string form, for example true becomes "true".
                updateUserProperty("open_banking_consented", consentsToOpenBanking.toString())
                updateUserProperty("open_banking_enabled", connectedBankAccount.toString())
                updateUserProperty("tool_data_consent", toolsDataConsent.toString())
                updateUserProperty("logged_in", isUserSignedIn.toString())
                updateUserProperty("preference_selected", hasSelectedCategories.toString())
            }
        }
    }

    @VisibleForTesting
    internal fun navigateToNextScreenWhenReady() {
        // Example: the deep link arrives first, so this does nothing; when the profile finishes,
        // both flags are true and navigation runs.
        if (isReadyToNavigateToNextScreen()) {
            viewModelScope.launch {
                // intendedDestination is null here when no link was supplied.
                val destination = nextDestinationUseCase.determineAppDestination(profile, intendedDestination)
                goToNextScreenState.trigger(destination)
            }
        }
    }

    private fun isReadyToNavigateToNextScreen() = hasIntendedDestination && hasCompletedSetup

    /**
     * Used by the analytics coroutine: a CantFetchUserProfileException there also counts as setup
     * done and attempts navigation, while other throwables are caught and ignored.
     */
    private fun getErrorHandler(): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is CantFetchUserProfileException -> {
                    hasCompletedSetup = true
                    navigateToNextScreenWhenReady()
                }
            }
        }
    }
}
