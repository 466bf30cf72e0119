package com.syrono.mseapp.core.repositories

import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsight

/**
 * Null when there is no insight to show.
 */
interface BroadcastInsightRepository {
    suspend fun getBroadcastInsight(): BroadcastInsight?
}
