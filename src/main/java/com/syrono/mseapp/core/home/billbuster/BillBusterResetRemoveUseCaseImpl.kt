/*
 * Passes remove and reset requests for a card to the repository, turning any exception it throws
 * into one shared failure object per operation.
 */
package com.syrono.mseapp.core.home.billbuster

class BillBusterResetRemoveUseCaseImpl(val repo: BillBusterResetRemoveRepository) :
    BillBusterResetRemoveUseCase {

    override suspend fun removeBillBusterCard(cardId: String) {
        try {
            repo.removeBillBusterCard(cardId)
        } catch (ex: Exception) {
            // Callers can match this singleton by identity; the caught cause is not attached.
            throw CantRemoveBillBusterCardException
        }
    }

    override suspend fun resetBillBusterCard(cardId: String) {
        try {
            repo.resetBillBusterCard(cardId)
        } catch (ex: Exception) {
            throw CantResetBillBusterCardException
        }
    }

}
