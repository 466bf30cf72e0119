package com.syrono.mseapp.core.cookieconsent

/**
 * Supported cookies that will be saved and returned by [CookieConsentUseCase]
 */
enum class Cookie {
    /**
     * Only ANALYTICS also updates the analytics tracking state; other cookies are only stored.
     */
    ANALYTICS,
    FUNCTIONAL
}
