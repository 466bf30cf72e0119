/*
 * Immutable record of cookie choices per category plus the consent date as a Long.
 */
package com.syrono.mseapp.core.repositories

data class CookieConsent(
    val consentDate: Long,
    val strictlyNecessary: Boolean,
    val analyticsTracking: Boolean,
    val functional: Boolean,
    val essential: Boolean
)
