/*
 * Drives the cookie banner and settings screen. User actions arrive as method calls and leave as
 * Event-wrapped LiveData signals that the screen acts on. Two private flags hold the toggles: they
 * are seeded from stored consent when the settings screen opens, edited by onCookieUpdated, and
 * saved only when the choices are confirmed. On close, the flags are compared with the loaded
 * snapshot to decide whether to ask before discarding changes.
 */
package com.syrono.mseapp.features.cookieconsent

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.cookieconsent.Cookie
import com.syrono.mseapp.core.cookieconsent.Cookie.ANALYTICS
import com.syrono.mseapp.core.cookieconsent.Cookie.FUNCTIONAL
import com.syrono.mseapp.core.cookieconsent.CookieConsentUseCase
import com.syrono.mseapp.core.cookieconsent.CurrentCookiesConsented
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class CookieConsentViewModel(private val useCase: CookieConsentUseCase) : BaseViewModel() {

    private var analyticsCookieEnabled: Boolean = false
    private var functionalCookieEnabled: Boolean = false

    val onUserAcceptsAllEvent = MutableLiveData<Event<Unit>>()

    val launchManageCookieSettings = MutableLiveData<Event<Unit>>()

    val onUserCookiesUpdated = MutableLiveData<Event<Unit>>()

    val onUserClosesSettings = MutableLiveData<Event<Unit>>()

    val confirmAbandonChanges = MutableLiveData<Event<Unit>>()

    val initialCookieState = MutableLiveData<CurrentCookiesConsented>()

    val launchCookiePolicy = MutableLiveData<Event<Unit>>()

    fun onUserEntersCookieManagementScreen() {
        launchInScope {
            // also seeds the working flags from the same object posted as the snapshot, so
            // hasChanged starts out false.
            initialCookieState.postValue(useCase.getCurrentCookieConsent().also {
                analyticsCookieEnabled = it.analytics
                functionalCookieEnabled = it.functional
            })
        }
    }

    fun onAcceptAllTapped() {
        launchInScope {
            useCase.userConsentsToAllCookies()
            // Fires only after the use case returns, so the screen moves on once consent is
            // stored.
            onUserAcceptsAllEvent.trigger()
        }
    }

    fun onManageConsentTapped() {
        launchManageCookieSettings.trigger()
    }

    fun onCookieUpdated(cookie: Cookie, enabled: Boolean) {
        when (cookie) {
            ANALYTICS -> analyticsCookieEnabled = enabled
            FUNCTIONAL -> functionalCookieEnabled = enabled
        }
    }

    fun onConfirmChoicesTapped() {
        launchInScope {
            useCase.updateUserCookieConsent(buildCookieMap())
            onUserCookiesUpdated.trigger()
        }
    }

    fun onCloseTapped() {
        if(hasChanged()) confirmAbandonChanges.trigger() else onUserClosesSettings.trigger()
    }

    fun onCookiePolicyTapped() {
        launchCookiePolicy.trigger()
    }

    private fun buildCookieMap(): Map<Cookie, Boolean> {
        return mapOf(ANALYTICS to analyticsCookieEnabled, FUNCTIONAL to functionalCookieEnabled)
    }

    /**
     * Until the snapshot is loaded its value is null. Then null != false holds, so any close asks
     * for confirmation.
     */
    private fun hasChanged() =
        initialCookieState.value?.analytics != analyticsCookieEnabled
                || initialCookieState.value?.functional != functionalCookieEnabled
}
