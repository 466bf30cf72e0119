/*
 * Outcome of the consent check: already consented, or the prompt is needed.
 */
package com.syrono.mseapp.features.cookieconsent

enum class CookieConsentState { HAS_CONSENT, REQUIRES_COOKIES }
