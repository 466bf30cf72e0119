/*
 * Reports whether notifications are allowed, checking the runtime permission only on Android 13
 * (Tiramisu) and later.
 */
package com.syrono.mseapp.features.notifications

import android.content.Context
import android.os.Build

import com.syrono.mseapp.core.notifications.RepromptRepository
import com.syrono.mseapp.extensions.hasNotificationPermission

class RepromptRepositoryImpl(private val context: Context) : RepromptRepository {
    override fun hasAcceptedNotifications(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.hasNotificationPermission()
        } else {
            // Older versions have no runtime notification permission, so this counts as accepted.
            true
        }
    }
}
