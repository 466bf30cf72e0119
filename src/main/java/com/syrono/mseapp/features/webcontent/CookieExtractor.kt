/*
 * Maps an optional raw cookie string to per-category consent flags, or null.
 */
package com.syrono.mseapp.features.webcontent

import com.syrono.mseapp.core.cookieconsent.Cookie

interface CookieExtractor {
    fun getOptionalCookieConsentValues(
        cookiesConsented: String?,
    ): Map<Cookie, Boolean>?
}
