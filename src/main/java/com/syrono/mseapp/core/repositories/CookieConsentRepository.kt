/*
 * Contract to toggle one cookie, accept all, and read the current consent, which is nullable and
 * not suspending.
 */
package com.syrono.mseapp.core.repositories

import com.syrono.mseapp.core.cookieconsent.Cookie

interface CookieConsentRepository {
    suspend fun updateCookieForUser(cookie: Cookie, enabled: Boolean)

    suspend fun setCookieConsentToAll()

    fun getCookieConsent(): CookieConsent?
}
