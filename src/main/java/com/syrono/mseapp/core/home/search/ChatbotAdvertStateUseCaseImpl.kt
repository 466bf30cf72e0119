/*
 * Decides whether the chatbot advert shows from the stored dismissal time. It shows when no time
 * is stored or when at least 21 whole days have passed, and each dismissal stores the current
 * local time.
 */
package com.syrono.mseapp.core.home.search

import com.syrono.mseapp.core.utils.DateTimeProvider

import org.joda.time.DateTime
import org.joda.time.Days

class ChatbotAdvertStateUseCaseImpl(
    val dateTimeProvider: DateTimeProvider,
    val repo: ChatbotAdvertDismissedStateRepo
) : ChatbotAdvertStateUseCase {

    override fun shouldShowChatbotAdvert(): Boolean {
        // A null timestamp skips the check and falls through the elvis operator to true.
        return repo.lastChatbotDismissedTimestamp?.isAfter21Days() ?: true
    }

    override fun updateChatbotAdvertDismissedTimestamp() {
        repo.updateChatbotDismissedTimestamp(dateTimeProvider.nowLocal())
    }

    /**
     * Counts only whole days, so a dismissal on day 0 at 12:00 checked on day 21 at 11:00 gives 20
     * and keeps the advert hidden.
     */
    private fun DateTime.isAfter21Days() =
        Days.daysBetween(this, dateTimeProvider.nowLocal()).days >= 21
}
