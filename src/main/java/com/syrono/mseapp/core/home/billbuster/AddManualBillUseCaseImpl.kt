/*
 * Adds a manual bill through the bill repository and keeps the returned id so the feed can scroll
 * to the new bill. Dialog visibility is the inverse of the dialog repository's seen flags, and the
 * acknowledge methods set those flags.
 */
package com.syrono.mseapp.core.home.billbuster

import com.syrono.mseapp.core.home.billbuster.models.NewBillType

class AddManualBillUseCaseImpl(
    private val repo: BillBusterNewManualBillRepository,
    private val dialogRepo: NewBillAddedDialogRepository,
    private val scrollToBillRepo: ScrollToBillRepository
) : AddManualBillUseCase {

    override suspend fun addNewManualBill(billType: NewBillType) {
        val episodeId = repo.addNewManualBill(billType)
        // The stored id is read once and then cleared by shouldScrollToId in the feed use case.
        scrollToBillRepo.storeBill(episodeId)
    }

    override fun shouldShowNewBillQuestionsDialog(): Boolean {
        return !dialogRepo.hasUserSeenNewBillQuestionsDialog()
    }

    override fun onAcknowledgeNewBillQuestionsDialog() {
        dialogRepo.onUserAcknowledgeNewBillQuestionsDialog()
    }

    override fun shouldShowNewBillAddedDialog(): Boolean {
        return !dialogRepo.hasUserSeenNewBillAddedDialog()
    }

    override fun onAcknowledgeNewBillAddedDialog() {
        dialogRepo.onUserAcknowledgedNewBill()
    }

}
