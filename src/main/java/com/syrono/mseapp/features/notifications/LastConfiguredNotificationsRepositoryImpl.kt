package com.syrono.mseapp.features.notifications

import android.content.SharedPreferences

import com.syrono.mseapp.core.notifications.LastConfiguredNotificationsRepository

import org.joda.time.DateTime

class LastConfiguredNotificationsRepositoryImpl(private val sharedPreferences: SharedPreferences) :
    LastConfiguredNotificationsRepository {
    override var lastConfiguredPermissionTimestamp: DateTime?
        set(lastConfiguredOn) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously.
            // Null is stored as -1, which reads back as null.
            sharedPreferences.edit()
                .putLong(LastConfiguredDateKey, lastConfiguredOn?.millis ?: -1)
                .apply()
        }
        get() {
            // -1 marks "never stored"; a stored timestamp before the epoch has negative millis and
            // also reads back as null.
            val lastConfigDate = sharedPreferences.getLong(LastConfiguredDateKey, -1)

            return if (lastConfigDate >= 0) {
                DateTime(lastConfigDate)
            } else {
                null
            }
        }

    companion object {
        const val LastConfiguredDateKey = "LASTCONFIGDATE"
    }
}
