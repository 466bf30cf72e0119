/*
 * Contract for asking whether a bank account has been connected.
 */
package com.syrono.mseapp.core.settings.openbanking

interface OpenBankingConnectedUseCase {
    suspend fun hasUserConnectedABankAccount(): Boolean
}
