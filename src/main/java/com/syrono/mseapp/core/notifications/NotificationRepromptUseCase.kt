/*
 * Decides whether to reprompt for notifications and records the events that feed that decision.
 */
package com.syrono.mseapp.core.notifications

interface NotificationRepromptUseCase {

    fun shouldShowNotificationReprompt(): Boolean

    fun storeTimestampForReprompt()

    fun onUserDeniedNotification()
}
