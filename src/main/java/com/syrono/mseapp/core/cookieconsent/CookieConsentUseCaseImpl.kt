/*
 * Reads the stored cookie consent and writes the user's consent changes, keeping the analytics
 * tracking state in step with the analytics choice. A null result from the repository's
 * getCookieConsent means nothing has been stored yet, which drives the defaults, the consent
 * prompt and the empty formatted string.
 */
package com.syrono.mseapp.core.cookieconsent

import com.syrono.mseapp.core.repositories.CookieConsent
import com.syrono.mseapp.core.repositories.CookieConsentRepository

class CookieConsentUseCaseImpl(
    private val repo: CookieConsentRepository,
    private val analyticsTrackingHelper: AnalyticsTrackingStateRepository
) : CookieConsentUseCase {
    override suspend fun getCurrentCookieConsent(): CurrentCookiesConsented {
        val cookieConsent = repo.getCookieConsent()
        // With no stored record, every cookie reads as not consented.
        return if (cookieConsent != null) CurrentCookiesConsented(
            analytics = cookieConsent.analyticsTracking,
            functional = cookieConsent.functional
        ) else CurrentCookiesConsented()
    }

    override suspend fun requiresCookieConsent(): Boolean {
        return repo.getCookieConsent() == null
    }

    override suspend fun userConsentsToAllCookies() {
        // Tracking is switched on before the repository write, so if this call throws, the consent
        // is not saved.
        analyticsTrackingHelper.updateAnalyticsTrackingState(true)
        repo.setCookieConsentToAll()
    }

    override suspend fun updateUserCookieConsent(cookies: Map<Cookie, Boolean>) {
        // Each entry is saved on its own, and only an ANALYTICS entry also changes tracking; an
        // empty map changes nothing.
        for (entry in cookies.entries) {
            updateAnalyticsStateIfGiven(entry)
            repo.updateCookieForUser(entry.key, entry.value)
        }
    }

    override fun getFormattedCookieConsent(): String {
        val cookieConsent = repo.getCookieConsent()
        if (cookieConsent != null) {
            return cookieConsent.toCookieConsentString()
        }
        return ""
    }

    private suspend fun updateAnalyticsStateIfGiven(entry: Map.Entry<Cookie, Boolean>) {
        if (entry.key == Cookie.ANALYTICS) {
            analyticsTrackingHelper.updateAnalyticsTrackingState(entry.value)
        }
    }

    // Builds the consent cookie value with the functional (C0003) and analytics (C0002) categories filled in
    private fun CookieConsent.toCookieConsentString(): String {
        // Flags become 1 or 0, so functional true and analytics false give "C0003": 1,"C0002": 0;
        // consentDate is inserted as it is, without quotes.
        return """ckmse={"explicitConsent": 0,"consented": 1,"consentDate": $consentDate,"consentCategories": { "C0001": 1,"C0008": 1,"C0003": ${functional.toInt()},"C0002": ${analyticsTracking.toInt()},"C0004": 0,"C0005": 0},"consentVersion": 8}"""
    }

    private fun Boolean.toInt(): Int {
        return if (this == true) 1 else 0
    }

}
