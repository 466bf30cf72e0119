package com.syrono.mseapp.core.cookieconsent

/**
 * Consent counts as given once any is stored, even if every cookie was declined.
 * getFormattedCookieConsent is the only non-suspending member, so callers can use it outside
 * coroutines.
 */
interface CookieConsentUseCase {
    /**
     * Obtains the current user's cookie consent.
     * Returns all cookies as not consented if no consent has been stored.
     */
    suspend fun getCurrentCookieConsent(): CurrentCookiesConsented

    /**
     * Signifies whether the user has been asked for their cookie consent already or not
     */
    suspend fun requiresCookieConsent(): Boolean

    /**
     * Used to mark that the user has consented to all cookies, including Analytics tracking.
     * @see updateUserCookieConsent
     */
    suspend fun userConsentsToAllCookies()

    /**
     * Updates the current cookie consent as per the map provided.
     *
     * @param cookies - a list of [Cookie] to be marked as consented or not
     */
    suspend fun updateUserCookieConsent(cookies: Map<Cookie, Boolean>)

    /**
     * Returns the current cookie consent string.
     * Returns an empty string if no cookie consent is found.
     */
    fun getFormattedCookieConsent(): String
}
