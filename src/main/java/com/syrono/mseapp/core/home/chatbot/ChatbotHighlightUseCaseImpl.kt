/*
 * Forwards both calls straight to the repository's chatbot-highlight methods, adding no caching or
 * logic of its own.
 */
package com.syrono.mseapp.core.home.chatbot

class ChatbotHighlightUseCaseImpl(private val repo: ChatbotHighlightRepository) : ChatbotHighlightUseCase {
    override fun hasUserSeenChatbotHighlight(): Boolean {
        return repo.hasUserSeenChatbotHighlight()
    }

    override fun onUserDismissChatbotHighlight() {
        repo.onUserDismissedChatbotHighlight()
    }
}
