/*
 * Forwards a rename to the repository with the arguments unchanged and adds no checks.
 */
package com.syrono.mseapp.core.home.billbuster

class BillBusterCardRenameUseCaseImpl(val repo: BillBusterCardRenameRepository) :
    BillBusterCardRenameUseCase {
    override suspend fun renameBillBusterBill(cardId: String, displayName: String) {
        repo.renameBillBusterCard(cardId, displayName)
    }
}
