/*
 * Passes the code straight to the repository upload; nothing is caught, so any failure from that
 * suspending call reaches the caller.
 */
package com.syrono.mseapp.core.openbanking

class OpenBankingCodeConfirmationUseCaseImpl(
    val repo: OpenBankingRepository,
) : OpenBankingCodeConfirmationUseCase {

    override suspend fun submitCodeForVerification(code: String) = repo.uploadOBCode(code)
}
