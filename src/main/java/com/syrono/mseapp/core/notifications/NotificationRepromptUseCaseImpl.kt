/*
 * Combines three stored facts into the reprompt decision: the denial count, whether notifications
 * were accepted, and when permission was last configured. The timestamp and the denial count are
 * updated through the two recording methods, while acceptance is only read here.
 */
package com.syrono.mseapp.core.notifications

import com.syrono.mseapp.core.utils.DateTimeProvider

class NotificationRepromptUseCaseImpl(
    private val lastConfigRepo: LastConfiguredNotificationsRepository,
    private val repromptRepository: RepromptRepository,
    private val deniedRepository: NotificationDeniedRepository,
    private val dateTimeProvider: DateTimeProvider
) : NotificationRepromptUseCase {

    /**
     * All three checks must pass, and && stops at the first false one, so the later repositories
     * are not queried once a check fails.
     */
    override fun shouldShowNotificationReprompt(): Boolean =
        isUnderDeniedLimit() && !repromptRepository.hasAcceptedNotifications() && configDateExceedsLimit()

    override fun storeTimestampForReprompt() {
        lastConfigRepo.lastConfiguredPermissionTimestamp = dateTimeProvider.nowLocal()
    }

    override fun onUserDeniedNotification() {
        deniedRepository.incrementCounter()
    }

    /**
     * Counts 0 and 1 pass, so from the second denial onward the reprompt is not shown.
     */
    private fun isUnderDeniedLimit() = deniedRepository.counter < 2

    // True when never configured or configured more than fourteen days ago
    private fun configDateExceedsLimit(): Boolean = lastConfigRepo.lastConfiguredPermissionTimestamp?.isBefore(
        dateTimeProvider.fourteenDaysAgo()
    ) ?: true
}
