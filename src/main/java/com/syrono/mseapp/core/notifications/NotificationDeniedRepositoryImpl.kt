/*
 * Keeps the notification denial count in SharedPreferences, reading it on every access and writing
 * back the incremented value.
 */
package com.syrono.mseapp.core.notifications

import android.content.SharedPreferences

class NotificationDeniedRepositoryImpl(private val sharedPreferences: SharedPreferences) :
    NotificationDeniedRepository {

    companion object {
        const val DeniedCounterKey = "DENIEDCOUNTERKEY"
    }

    override fun incrementCounter() {
        // Reads through the getter, so a missing key counts as 0 and the first call stores 1.
        val counter = counter + 1
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // read already sees the new count.
        sharedPreferences.edit().putInt(DeniedCounterKey, counter).apply()
    }

    override val counter: Int
        get() = sharedPreferences.getInt(DeniedCounterKey, 0)
}
