/*
 * Reads consent preferences from a semicolon-separated cookie string. It takes the value stored
 * under the ckmse key, reads that value's consentCategories JSON object, then splits the object's
 * text into category codes and 0/1 flags. Only C0002 and C0003 are kept, mapped to ANALYTICS and
 * FUNCTIONAL. A missing input, missing cookie, bad JSON or no known category makes the whole
 * result null, so a returned map is never empty.
 */
package com.syrono.mseapp.features.webcontent

import com.syrono.mseapp.core.cookieconsent.Cookie
import org.json.JSONException
import org.json.JSONObject

internal class CookieExtractorImpl : CookieExtractor {

    override fun getOptionalCookieConsentValues(cookiesConsented: String?): Map<Cookie, Boolean>? =
        cookiesConsented?.let {
            getCKMSECookie(it)?.let { ckmseCookie ->
                getCookieConsentCategories(ckmseCookie)?.let { cookieConsentCategories ->
                    getCookieValuesFromCategories(cookieConsentCategories)?.let { cookieValuesFromCategories ->
                        cookieValuesFromCategories.removeNullKeys()
                    }
                }
            }
        }

    /**
     * The name is trimmed but the value is not; a repeated name keeps its last value, and an
     * absent ckmse gives null.
     */
    private fun getCKMSECookie(cookie: String): String? =
        cookie
            .split(";")
            .map { it.split("=") }
            .associate { it.first().trim() to it.last() }[CONSENT_COOKIE_KEY]

    private fun getCookieConsentCategories(ckmseCookie: String): String? =
        try {
            // Throws JSONException when the value isn't JSON or has no consentCategories object;
            // both cases return null.
            JSONObject(ckmseCookie)
                .getJSONObject(CONSENT_CATEGORIES)
                .toString()
        } catch (e: JSONException) {
            null
        }

    /**
     * Splits the compact JSON text by hand, e.g. {"C0002":1,"C0003":0} gives ANALYTICS=true,
     * FUNCTIONAL=false; the keys keep their quotes, which is why the code constants include
     * quotes.
     */
    private fun getCookieValuesFromCategories(
        cookieConsentCategories: String
    ): Map<Cookie?, Boolean>? =
        cookieConsentCategories
            .removePrefix("{")
            .removeSuffix("}")
            .split(",")
            .map { it.split(":") }
            .associate {
                it.first().toCookieConsent() to it.cookieValueAsBool()
            }
            .let {
                // Drops maps that hold only unknown codes.
                if (it.containsKey(Cookie.ANALYTICS) || it.containsKey(Cookie.FUNCTIONAL)) {
                    it
                } else {
                    null
                }
            }

    private fun List<String>.cookieValueAsBool(): Boolean =
        try {
            // Only exactly 1 counts as true; values such as true or quoted numbers throw and fall
            // back to false.
            this.last().toInt().toBoolean()
        } catch (e: NumberFormatException) {
            false
        }

    private fun String.toCookieConsent(): Cookie? =
        when (this) {
            STATISTIC_CATEGORY_COOKIE_CODE -> Cookie.ANALYTICS
            FUNCTIONAL_CATEGORY_COOKIE_CODE -> Cookie.FUNCTIONAL
            else -> null
        }

    /**
     * All unknown codes collapse onto one null key; copying the other entries gives a map with
     * non-null keys.
     */
    private fun (Map<Cookie?, Boolean>).removeNullKeys(): (Map<Cookie, Boolean>) {
        val finalMap = mutableMapOf<Cookie, Boolean>()
        forEach {
            it.key?.let { key -> finalMap[key] = it.value }
        }

        return finalMap
    }

    private fun Int.toBoolean() = this == 1

    companion object {
        private const val CONSENT_CATEGORIES = "consentCategories"
        private const val CONSENT_COOKIE_KEY = "ckmse"

        private const val FUNCTIONAL_CATEGORY_COOKIE_CODE = "\"C0003\""
        private const val STATISTIC_CATEGORY_COOKIE_CODE = "\"C0002\""
    }
}
