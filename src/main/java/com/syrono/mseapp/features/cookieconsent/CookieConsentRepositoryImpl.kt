/*
 * Persists cookie consent in SharedPreferences under the keys from CookieConsentRepositoryImplKt.
 * The hasStoredCookies flag marks that a choice was ever made, and reads return null until it is
 * set. Both write paths set that flag together with a fresh consent timestamp in one editor and
 * commit with apply(), which writes the batch asynchronously.
 */
package com.syrono.mseapp.features.cookieconsent

import android.content.SharedPreferences
import com.syrono.mseapp.core.cookieconsent.Cookie
import com.syrono.mseapp.core.cookieconsent.Cookie.ANALYTICS
import com.syrono.mseapp.core.cookieconsent.Cookie.FUNCTIONAL
import com.syrono.mseapp.core.repositories.CookieConsent
import com.syrono.mseapp.core.repositories.CookieConsentRepository
import com.syrono.mseapp.core.utils.DateTimeProvider

class CookieConsentRepositoryImpl(private val sharedPreferences: SharedPreferences,
                                  private val dateTimeProvider: DateTimeProvider
)
    : CookieConsentRepository {

    /**
     * A missing timestamp reads as -1 and a never-written cookie as false; the second argument is
     * fixed true because the hasStoredCookies check already passed.
     */
    override fun getCookieConsent(): CookieConsent? =
        if (sharedPreferences.getBoolean(hasStoredCookies, false))
            CookieConsent(
                sharedPreferences.getLong(consentDate, -1),
                true,
                sharedPreferences.getBoolean(analyticsTracking, false),
                sharedPreferences.getBoolean(functional, false),
                true // will always be set to true, if not set, there is no consent
            ) else null

    override suspend fun setCookieConsentToAll() {
        val edit = sharedPreferences.edit()
        edit.storeCookieConsentTime()
        edit.putBoolean(hasStoredCookies, true)
        edit.putBoolean(analyticsTracking, true)
        edit.putBoolean(functional, true)
        edit.apply()
    }

    override suspend fun updateCookieForUser(cookie: Cookie, enabled: Boolean) {
        val edit = sharedPreferences.edit()
        edit.storeCookieConsentTime()
        edit.putBoolean(hasStoredCookies, true)
        // Only this cookie's key changes. The other keeps its earlier value, or reads as false
        // later if it was never written.
        edit.putBoolean(cookie.toStoredName(), enabled)
        edit.apply()
    }

    private fun SharedPreferences.Editor.storeCookieConsentTime() {
        putLong(consentDate, dateTimeProvider.nowLocal().millis)
    }

    /**
     * Maps each enum value to its preference key, so every Cookie has a stored name.
     */
    private fun Cookie.toStoredName() = when (this) {
        ANALYTICS -> analyticsTracking
        FUNCTIONAL -> functional
    }
}
