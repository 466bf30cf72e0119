package com.syrono.mseapp.core.cookieconsent

/**
 * Represents the current user's cookie consent.
 * Defaults to false for all cookies.
 */
data class CurrentCookiesConsented (
    val analytics: Boolean = false,
    val functional: Boolean = false
)
