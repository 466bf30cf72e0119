// A small replacement for the Braze Android SDK (com.braze:android-sdk-base), which is not served here at a version with this API.
package com.braze

import android.util.Log
import com.appboy.enums.NotificationSubscriptionType
import java.util.concurrent.ConcurrentHashMap

/** Keeps what the app sets on the user, for tests to read. A null userId is the anonymous user. */
class BrazeUser internal constructor(val userId: String?) {
    private val attributes = ConcurrentHashMap<String, String>()

    val customAttributes: Map<String, String> get() = HashMap(attributes)

    @Volatile
    var pushNotificationSubscriptionType: NotificationSubscriptionType? = null
        private set

    fun setCustomUserAttribute(key: String, value: String): Boolean {
        // Always true here; the SDK checks the key and value and returns false when it rejects
        // them.
        attributes[key] = value
        Log.i(Braze.TAG, "user $userId: custom attribute $key = $value")
        return true
    }

    fun setPushNotificationSubscriptionType(type: NotificationSubscriptionType): Boolean {
        pushNotificationSubscriptionType = type
        Log.i(Braze.TAG, "user $userId: push subscription $type")
        return true
    }
}
