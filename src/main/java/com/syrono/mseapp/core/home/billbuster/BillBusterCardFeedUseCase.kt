/*
 * Loads the bill feed and hands out a pending bill id to scroll to.
 */
package com.syrono.mseapp.core.home.billbuster

import com.syrono.mseapp.core.home.billbuster.models.BillBusterResponse

interface BillBusterCardFeedUseCase {
    suspend fun fetchBillBusterContent(): BillBusterResponse
    fun shouldScrollToId(): String?
}
