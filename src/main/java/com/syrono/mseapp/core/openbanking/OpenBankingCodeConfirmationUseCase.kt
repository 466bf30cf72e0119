/*
 * Submits a received Open Banking code for verification.
 */
package com.syrono.mseapp.core.openbanking

interface OpenBankingCodeConfirmationUseCase {

    suspend fun submitCodeForVerification(code: String)
}
