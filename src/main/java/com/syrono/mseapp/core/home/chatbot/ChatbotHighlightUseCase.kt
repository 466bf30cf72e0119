/*
 * Exposes reading and dismissing the chatbot highlight flag, without the new-chat flag.
 */
package com.syrono.mseapp.core.home.chatbot

interface ChatbotHighlightUseCase {
    fun hasUserSeenChatbotHighlight(): Boolean
    fun onUserDismissChatbotHighlight()
}
