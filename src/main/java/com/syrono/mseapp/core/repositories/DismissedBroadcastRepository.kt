/*
 * Contract for reading, marking and clearing the dismissed broadcast insight id.
 */
package com.syrono.mseapp.core.repositories

interface DismissedBroadcastRepository {
    suspend fun getCurrentlyDismissedInsightId(): String?
    suspend fun markInsightAsDismissed(insightId: String)
    suspend fun clearDismissedInsight()
}
