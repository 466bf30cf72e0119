/*
 * Defines fetching a broadcast insight, dismissing one by id, and checking whether an id has been
 * dismissed.
 */
package com.syrono.mseapp.core.home.mymse.usecase

interface BroadcastInsightUseCase {
    suspend fun getBroadcastInsight(): BroadcastInsight?
    suspend fun dismissBroadcastInsight(insightId: String)

    suspend fun hasBroadcastInsightBeenDisabled(insightId: String): Boolean
}
