/*
 * Decides whether the initial notifications notice is due and records its display.
 */
package com.syrono.mseapp.core.notifications

interface PushNotificationUseCase {

    fun needsToShowNotice(): Boolean

    fun onNotificationsNoticeShown()
}
