package com.syrono.mseapp.core.repositories

import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsight

/**
 * The return type is non-null, so each call yields an insight or throws.
 */
interface BroadcastInsightRepository {
    suspend fun getBroadcastInsight(): BroadcastInsight
}
