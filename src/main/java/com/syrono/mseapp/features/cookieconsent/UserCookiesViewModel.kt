/*
 * Returns the use case's formatted cookie consent as a string through one direct call, keeping no
 * state of its own.
 */
package com.syrono.mseapp.features.cookieconsent

import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.cookieconsent.CookieConsentUseCase

class UserCookiesViewModel(val consentUseCase: CookieConsentUseCase): BaseViewModel() {

    fun getUserCookieConsent(): String {
        return consentUseCase.getFormattedCookieConsent()
    }
}
