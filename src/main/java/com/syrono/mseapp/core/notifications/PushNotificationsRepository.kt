/*
 * Records whether the notifications notice has been seen, with a way to clear that record.
 */
package com.syrono.mseapp.core.notifications

interface PushNotificationsRepository {

    fun hasSeenNotificationsNotice(): Boolean

    fun saveSeenNotificationsNotice()

    fun clearSeenNotificationsNotice()
}
