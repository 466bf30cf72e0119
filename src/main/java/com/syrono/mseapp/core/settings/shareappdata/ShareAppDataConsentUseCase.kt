/*
 * Contract for reading and changing consent to share tool data.
 */
package com.syrono.mseapp.core.settings.shareappdata

interface ShareAppDataConsentUseCase {
    suspend fun doesUserConsentToSharingAppData(): Boolean
    suspend fun updateAppDataSharingConsent(consentGiven: Boolean)
}
