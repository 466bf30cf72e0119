/*
 * Unwraps the repository's feed event into content or an exception, and hands out the stored
 * scroll target once.
 */
package com.syrono.mseapp.core.home.billbuster

import com.syrono.mseapp.core.home.billbuster.models.BillBusterFeedEvent
import com.syrono.mseapp.core.home.billbuster.models.BillBusterResponse

class BillBusterCardFeedUseCaseImpl(
    val feedRepo: BillBusterRepository,
    val scrollRepo: ScrollToBillRepository
) : BillBusterCardFeedUseCase {

    override suspend fun fetchBillBusterContent(): BillBusterResponse {
        // A failure event becomes a thrown BillBusterFailedToLoadException carrying the cause, so
        // callers only get content on success.
        return when (val result = feedRepo.getBillBuster()) {
            is BillBusterFeedEvent.BillBusterSuccessEvent -> result.billBusterFeed
            is BillBusterFeedEvent.BillBusterFailureEvent -> throw BillBusterFailedToLoadException(failureCause = result.cause)
        }
    }

    override fun shouldScrollToId(): String? {
        val episodeId = scrollRepo.getBill()
        // Reset straight after reading so each stored id triggers one scroll.
        scrollRepo.resetBill()
        return episodeId
    }

}
