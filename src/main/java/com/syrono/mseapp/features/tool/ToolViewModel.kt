/*
 * Holds the consent state for a tool screen and decides when that screen's consent prompt appears.
 * The consent flag and a display counter are loaded from UserConsentUseCase into LiveData.
 * shouldShowConsentScreen reads them on each sign-in state emission. updateCounter cycles the
 * counter, while setIsConsentGiven saves the flag, reports it as an analytics user property and
 * reloads the user profile. Analytics calls are passed through to an AnalyticsEventDispatcherImpl
 * built from the injected analytics use case.
 */
package com.syrono.mseapp.features.tool

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.tool.userconsent.UserConsentUseCase
import com.syrono.mseapp.core.userprofile.CantFetchUserProfileException
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ToolViewModel(
    private val useCase: UserConsentUseCase,
    private val profileUseCase: UserProfileUseCase,
    private val authRepo: AuthenticationRepository,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel(), AnalyticsEventDispatcher {

    private val analyticsDispatcher = AnalyticsEventDispatcherImpl(analyticsUseCase)

    val linkedToolUrl = MutableLiveData<String>()

    val isConsentGiven = MutableLiveData<Boolean>(false)

    val consentScreenDisplayCounter = MutableLiveData<Int>()

    val onShouldShowConsentScreen = MutableLiveData<Boolean>()

    val onCloseTool = MutableLiveData<Event<Unit>>()

    val showErrorMessage = MutableLiveData<Event<Unit>>()
    val onConsentUpdated = MutableLiveData<Event<Unit>>()

    override fun onCoroutineError(error: Throwable) {
        // A profile that can't be fetched closes the tool; any other error only shows the error
        // message.
        if (error == CantFetchUserProfileException) {
            onCloseTool.trigger()
        } else {
            showErrorMessage.trigger()
        }
    }

    /**
     * A null URL is ignored, so the previously set URL stays in place.
     */
    fun setLinkedToolUrl(url: String?) {
        url?.let {
            this.linkedToolUrl.value = it
        }
    }

    /**
     * shouldShowConsentScreen reads both values, so they should be loaded before it runs.
     */
    fun loadUserConsentData() {
        useCase.loadUserConsentData().also {
            consentScreenDisplayCounter.value = it.counter
            isConsentGiven.value = it.flag
        }
    }

    fun setIsConsentGiven(flag: Boolean) {
        // The flag is shown at once, then saved, reported and followed by a profile reload;
        // onConsentUpdated fires only if none of these throws.
        viewModelScope.launch(errorHandler) {
            isConsentGiven.value = flag
            updateToolsDataConsent(flag)
            reloadUserProfile()
            onConsentUpdated.trigger()
        }
    }

    fun shouldShowConsentScreen() {
        viewModelScope.launch {
            // collectLatest re-evaluates on every sign-in change, and being signed out always
            // hides the prompt.
            authRepo.getSignInState().collectLatest {
                if (it) {
                    if (isConsentGiven.value == true) {
                        onShouldShowConsentScreen.value = false
                    } else {
                        // Without consent, the prompt shows only while the counter is exactly 2.
                        onShouldShowConsentScreen.value = consentScreenDisplayCounter.value == 2
                    }
                } else {
                    onShouldShowConsentScreen.postValue(false)
                }
            }
        }
    }

    // Counts down from 2; a missing or out-of-range value restarts the cycle at 2.
    fun updateCounter() {
        // Trace: 2 becomes 1 and 1 becomes 0, while 0 or null fall to the else branch and reset to
        // 2, so the prompt shows once every three calls.
        val result = (consentScreenDisplayCounter.value ?: 2) - 1
        if (consentScreenDisplayCounter.value in 1..2) {
            setConsentScreenDisplayCounter(result)
            useCase.saveUserConsentCounter(result)
        } else {
            setConsentScreenDisplayCounter(2)
            useCase.saveUserConsentCounter(2)
        }
    }

    private fun setConsentScreenDisplayCounter(counter: Int) {
        consentScreenDisplayCounter.value = counter
    }

    private suspend fun updateToolsDataConsent(flag: Boolean) {
        useCase.saveUserConsentFlag(flag).also {
            // The flag is reported under this property as "true" or "false".
            updateUserProperty("tool_data_consent", flag.toString())
        }
    }

    private suspend fun reloadUserProfile() {
        profileUseCase.userProfileInitialLoading()
    }

    override fun onSendingEvent(eventName: String, map: Map<String, String>?) {
        analyticsDispatcher.onSendingEvent(eventName, map)
    }

    override fun onSendingScreenViewEvent(screenName: String) {
        analyticsDispatcher.onSendingScreenViewEvent(screenName)
    }

    override fun updateUserProperty(propertyName: String, value: String) {
        analyticsDispatcher.updateUserProperty(propertyName, value)
    }

}
