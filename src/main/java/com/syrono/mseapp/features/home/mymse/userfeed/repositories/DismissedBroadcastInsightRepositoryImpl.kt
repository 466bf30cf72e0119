/*
 * Persists the id of the one broadcast insight the user dismissed under a single SharedPreferences
 * key. Marking another insight overwrites the previous id, and clearing writes an empty string,
 * which reads back the same as a key that was never set.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.repositories

import android.content.SharedPreferences
import com.syrono.mseapp.core.repositories.DismissedBroadcastRepository

class DismissedBroadcastInsightRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : DismissedBroadcastRepository {

    override suspend fun markInsightAsDismissed(insightId: String) {
        val editor = sharedPreferences.edit()

        editor.putString(broadcastInsightKey, insightId)
        // apply writes to disk asynchronously, but the in-memory value is visible to the getter at
        // once.
        editor.apply()
    }

    override suspend fun getCurrentlyDismissedInsightId(): String {
        return sharedPreferences.getString(broadcastInsightKey, "") ?: ""
    }

    override suspend fun clearDismissedInsight() {
        markInsightAsDismissed("")
    }

    companion object {
        private const val broadcastInsightKey = "Broadcast_Insight_Key"
    }
}
