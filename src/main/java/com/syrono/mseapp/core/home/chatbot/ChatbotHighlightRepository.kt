/*
 * Persists whether the user has dismissed the chatbot highlight and the new-chat highlight.
 */
package com.syrono.mseapp.core.home.chatbot

interface ChatbotHighlightRepository {
    fun hasUserSeenChatbotHighlight(): Boolean

    fun onUserDismissedChatbotHighlight()

    fun hasUserSeenNewChatHighlight(): Boolean

    fun onUserDismissedNewChatHighlight()
}
