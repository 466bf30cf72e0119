/*
 * Decides at creation whether the consent prompt is needed. The init block asks the use case once,
 * maps the answer to a CookieConsentState, and publishes it through showConsentOrMoveOn wrapped in
 * an Event.
 */
package com.syrono.mseapp.features.cookieconsent

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.cookieconsent.CookieConsentUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class CheckForCookieConsentViewModel(val useCase: CookieConsentUseCase) : BaseViewModel() {

    val showConsentOrMoveOn = MutableLiveData<Event<CookieConsentState>>()

    init {
        launchInScope {
            showConsentOrMoveOn.trigger(useCase.requiresCookieConsent().toStateObject())
        }
    }

    /**
     * A true answer means consent is still required.
     */
    private fun Boolean.toStateObject() =
        if (this) CookieConsentState.REQUIRES_COOKIES else CookieConsentState.HAS_CONSENT
}
