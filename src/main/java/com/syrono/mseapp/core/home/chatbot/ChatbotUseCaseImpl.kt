/*
 * Caches the repository's new-chat highlight flag in memory so repeated checks skip the
 * repository, and treats a tap as a dismissal.
 */
package com.syrono.mseapp.core.home.chatbot

class ChatbotUseCaseImpl(
    val repo: ChatbotHighlightRepository
) : ChatbotUseCase {

    // Cached answer from the repository; null until first read or tap
    var hasSeenNewChat: Boolean? = null

    override fun hasUserSeenNewChatHighlight(): Boolean {
        val hasSeenAlready = hasSeenNewChat
        return if (hasSeenAlready != null) {
            hasSeenAlready
        } else {
            // On the first read, ask the repository and keep its answer, whether true or false.
            repo.hasUserSeenNewChatHighlight().also {
                hasSeenNewChat = it
            }
        }
    }

    override fun onUserTappedHighlight() {
        repo.onUserDismissedNewChatHighlight()
        // Setting the cache after the write lets later checks return true without reading the
        // repository.
        hasSeenNewChat = true
    }
}
