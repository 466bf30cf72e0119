/*
 * Reads the new-chat highlight flag and records a tap on that highlight.
 */
package com.syrono.mseapp.core.home.chatbot

interface ChatbotUseCase {
    fun hasUserSeenNewChatHighlight(): Boolean
    fun onUserTappedHighlight()
}
