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
class Braze private constructor(private val application: Context) {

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
            // A new user starts empty here, while the SDK carries the anonymous user's data over
            // to a user id it has not seen before.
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
        private var configuredFor: Context? = null

        /** The configuration of the current Application (a process), null until it is configured. */
        @Volatile
        var configuration: BrazeConfig? = null
            private set

        /** One instance per Application, as per process: a new Application starts without one. */
        @JvmStatic
        fun getInstance(context: Context): Braze = synchronized(this) {
            instance?.takeIf { it.application === context.applicationContext }
                ?: Braze(context.applicationContext).also {
                    instance = it
                    if (configuredFor !== context.applicationContext) configuration = null
                }
        }

        /** As the SDK, only before the instance exists; later calls are ignored and return false. */
        @JvmStatic
        fun configure(context: Context, config: BrazeConfig?): Boolean {
            if (instance?.application === context.applicationContext) {
                Log.w(TAG, "configure ignored: it can only be called before the instance is first used")
                return false
            }
            configuration = config
            configuredFor = context.applicationContext
            Log.i(TAG, "configured $config")
            return true
        }

        /** Forgets the instance and the configuration, for tests. */
        fun reset() {
            synchronized(this) { instance = null }
            configuration = null
            configuredFor = null
        }
    }
}
