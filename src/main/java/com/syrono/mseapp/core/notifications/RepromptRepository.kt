/*
 * Reports whether the user has accepted notifications.
 */
package com.syrono.mseapp.core.notifications

interface RepromptRepository {
    fun hasAcceptedNotifications(): Boolean
}
