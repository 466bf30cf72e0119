/*
 * Contract for saving the time the chatbot advert was dismissed and reading it back, which may be
 * null.
 */
package com.syrono.mseapp.core.home.search

import org.joda.time.DateTime

interface ChatbotAdvertDismissedStateRepo {
    val lastChatbotDismissedTimestamp: DateTime?
    fun updateChatbotDismissedTimestamp(timestamp: DateTime)
}
