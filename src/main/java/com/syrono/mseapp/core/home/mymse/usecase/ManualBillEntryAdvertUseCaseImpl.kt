/*
 * Shows the advert while the repository reports it unseen. Acknowledging saves it as seen, and the
 * next check reads that saved flag.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.home.mymse.ManualBillEntryRepository

class ManualBillEntryAdvertUseCaseImpl(
    private val repo: ManualBillEntryRepository
) : ManualBillEntryAdvertUseCase {
    override fun shouldShowManualBillAdvert(): Boolean {
        return !repo.hasSeenManualBillAdvert()
    }

    override fun onAcknowledgeAdvert() {
        repo.saveSeenManualBillAdvert()
    }
}
