/*
 * Records in shared preferences whether the push notifications notice was seen, as one boolean
 * under NOTICE_SHOWN_KEY.
 */
package com.syrono.mseapp.features.notifications.initialprompt

import android.content.SharedPreferences

import com.syrono.mseapp.core.notifications.PushNotificationsRepository

class PushNotificationsRepositoryImpl(private val sharedPreferences: SharedPreferences) :
    PushNotificationsRepository {

    override fun saveSeenNotificationsNotice() {
        // apply writes to disk asynchronously, but the in-memory value updates at once, so an
        // immediate read returns true.
        sharedPreferences.edit().putBoolean(NOTICE_SHOWN_KEY, true).apply()
    }

    /**
     * Returns false when nothing is stored, including after the key is cleared.
     */
    override fun hasSeenNotificationsNotice() = sharedPreferences.getBoolean(NOTICE_SHOWN_KEY, false)

    override fun clearSeenNotificationsNotice() {
        sharedPreferences.edit().remove(NOTICE_SHOWN_KEY).apply()
    }

    companion object {
        const val NOTICE_SHOWN_KEY = "PUSH_NOTIFICATIONS_NOTICE_SHOWN"
    }
}
