/*
 * Backs the settings screen. Each tap handler publishes an event on its own LiveData for the view
 * to observe, while sign-in state and a snackbar flag are kept as observable state. On creation it
 * starts collecting the sign-in state from the repository in viewModelScope. Analytics calls go
 * through the delegated dispatcher built on the analytics use case.
 */
package com.syrono.mseapp.features.settings

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ViewModel for the settings screen.
 */
class SettingsViewModel(
    environment: Environment,
    private val authRepo: AuthenticationRepository,
    private val analyticsUseCase: AnalyticsUseCase,
    private val connectedUseCase: OpenBankingConnectedUseCase,
) : BaseViewModel(), LifecycleObserver,
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    /**
     * Suspends for as long as the flow keeps emitting, posting each sign-in value to
     * isSignedInState; postValue lets emissions from any thread reach observers.
     */
    private suspend fun getLatestSignedInState() {
        authRepo.getSignInState().collectLatest {
            isSignedInState.postValue(it)
        }
    }

    /**
     * URLs are read from the environment once, when the view model is constructed.
     */
    val generalLinks = SettingsLink.mapToUrls(environment)
    val goToOpenBanking = MutableLiveData<Event<Unit>>()
    val goToLinkedAccounts = MutableLiveData<Event<Unit>>()
    val isSignedInState = MutableLiveData<Boolean>()
    val goToContent = MutableLiveData<Event<String>>()
    val showSignOut = MutableLiveData<Event<Unit>>()
    val goToManageDataSharingSettings = MutableLiveData<Event<Unit>>()
    val goToPinAndBiometricsSettings = MutableLiveData<Event<Unit>>()
    val goToCookieConsentManagementScreen = MutableLiveData<Event<Unit>>()
    val launchContactUsViaEmail = MutableLiveData<Event<Unit>>()

    /**
     * Whether the snackbar is currently shown.
     */
    private val _isSnackbarShown = MutableStateFlow(false)
    val isSnackbarShown: StateFlow<Boolean> = _isSnackbarShown.asStateFlow()

    /**
     * Launched here so isSignedInState starts filling as soon as the view model exists; the
     * collection stops when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch { getLatestSignedInState() }
    }

    /**
     * Navigates to the linked accounts if a bank account is connected, otherwise to open banking.
     */
    fun onLinkedAccountsTapped() {
        viewModelScope.launch {
            // The check runs inside a coroutine, so the event fires only after it returns, and
            // exactly one of the two events is triggered per tap.
            if (connectedUseCase.hasUserConnectedABankAccount()) {
                trigger(goToLinkedAccounts)
            } else {
                trigger(goToOpenBanking)
            }
        }
    }

    /**
     * Opens the content URL for the given link, if one is mapped.
     */
    fun onTappedToOpenContent(link: SettingsLink) {
        // Does nothing if the link has no entry; setting value directly, unlike postValue, must
        // happen on the main thread.
        generalLinks[link]?.let { goToContent.value = Event(it) }
    }

    fun onSignOutTapped() {
        // The analytics user property is updated as soon as sign-out is tapped, before the
        // showSignOut event is fired.
        updateUserProperty("logged_in", "false")
        trigger(showSignOut)
    }

    fun onManageAppDataSharingTapped() {
        trigger(goToManageDataSharingSettings)
    }

    fun onPinAndBiometricsSettingsTapped() {
        trigger(goToPinAndBiometricsSettings)
    }

    fun onCookiesTapped() {
        trigger(goToCookieConsentManagementScreen)
    }

    fun onContactUsTapped() {
        trigger(launchContactUsViaEmail)
    }

    fun onCategoryResultSuccess() {
        // A MutableStateFlow does not re-emit an equal value, so a second success while the
        // snackbar is shown has no visible effect until resetSnackbarState sets it back to false.
        viewModelScope.launch { _isSnackbarShown.emit(true) }
    }

    fun resetSnackbarState() {
        viewModelScope.launch { _isSnackbarShown.emit(false) }
    }
}
