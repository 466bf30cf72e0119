/*
 * Contract for deciding whether the chatbot advert should show and for recording that it was
 * dismissed.
 */
package com.syrono.mseapp.core.home.search

interface ChatbotAdvertStateUseCase {
    fun shouldShowChatbotAdvert(): Boolean
    fun updateChatbotAdvertDismissedTimestamp()
}
