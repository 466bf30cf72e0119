// A small replacement for the Braze Android SDK (com.braze:android-sdk-base), which is not served here at a version with this API.
package com.braze

import android.content.Context
import android.util.Log
import com.braze.configuration.BrazeConfig
import java.util.Collections

/**
 * Stands in for the engagement service: nothing leaves the device. What the app sends is kept in
 * memory for tests to read, and each call logs one line.
 */
class Braze private constructor() {

    @Volatile
    var currentUser: BrazeUser? = BrazeUser(null)
        private set

    @Volatile
    var registeredPushToken: String? = null
        private set

    private val recordedEvents = Collections.synchronizedList(mutableListOf<String>())

    val events: List<String> get() = synchronized(recordedEvents) { recordedEvents.toList() }

    /** A null or blank id is ignored, as is the id of the current user. */
    fun changeUser(userId: String?) {
        if (userId.isNullOrBlank()) {
            Log.i(TAG, "changeUser ignored: no user id")
            return
        }
        if (currentUser?.userId != userId) {
            currentUser = BrazeUser(userId)
        }
        Log.i(TAG, "current user $userId")
    }

    fun registerAppboyPushMessages(token: String?) {
        registeredPushToken = token
        Log.i(TAG, "push token ${if (token == null) "cleared" else "registered"}")
    }

    internal fun record(event: String) {
        recordedEvents.add(event)
        Log.i(TAG, "event $event")
    }

    companion object {
        internal const val TAG = "Braze stand-in"

        @Volatile
        private var instance: Braze? = null

        @Volatile
        var configuration: BrazeConfig? = null
            private set

        @JvmStatic
        fun getInstance(context: Context): Braze =
            instance ?: synchronized(this) { instance ?: Braze().also { instance = it } }

        @JvmStatic
        fun configure(context: Context, config: BrazeConfig?): Boolean {
            configuration = config
            Log.i(TAG, "configured $config")
            return true
        }

        /** Forgets the instance and the configuration, for tests. */
        fun reset() {
            synchronized(this) { instance = null }
            configuration = null
        }
    }
}
