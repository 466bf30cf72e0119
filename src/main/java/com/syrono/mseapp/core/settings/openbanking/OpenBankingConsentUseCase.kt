/*
 * Contract for reading and changing the user's open banking consent flag.
 */
package com.syrono.mseapp.core.settings.openbanking

interface OpenBankingConsentUseCase {
    suspend fun doesUserConsentToOpenBanking(): Boolean
    suspend fun updateOpenBankingConsent(checked: Boolean)
}
