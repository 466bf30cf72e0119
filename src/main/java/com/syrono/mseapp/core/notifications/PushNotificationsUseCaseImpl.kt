/*
 * Shows the notifications notice until it has been seen once, then records both the sighting and
 * the current time.
 */
package com.syrono.mseapp.core.notifications

import com.syrono.mseapp.core.utils.DateTimeProvider

class PushNotificationsUseCaseImpl(
    private val initialNoticeRepo: PushNotificationsRepository,
    private val configTimeRepo: LastConfiguredNotificationsRepository,
    private val dateTimeProvider: DateTimeProvider
) : PushNotificationUseCase {

    override fun needsToShowNotice(): Boolean = !initialNoticeRepo.hasSeenNotificationsNotice()

    override fun onNotificationsNoticeShown() {
        initialNoticeRepo.saveSeenNotificationsNotice()
        // When this repository is shared with the reprompt use case, this stamp holds off the
        // reprompt until it is older than fourteenDaysAgo().
        configTimeRepo.lastConfiguredPermissionTimestamp = dateTimeProvider.nowLocal()
    }
}
