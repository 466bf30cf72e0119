/*
 * Fetches the bill feed as a success or failure event.
 */
package com.syrono.mseapp.core.home.billbuster

import com.syrono.mseapp.core.home.billbuster.models.BillBusterFeedEvent

interface BillBusterRepository {
    suspend fun getBillBuster(): BillBusterFeedEvent
}
