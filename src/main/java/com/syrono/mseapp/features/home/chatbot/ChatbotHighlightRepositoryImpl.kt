/*
 * Stores two one-time flags in SharedPreferences that record whether the user has dismissed the
 * chatbot highlight and the new-chat highlight. Each getter reads false until the matching dismiss
 * call stores true.
 */
package com.syrono.mseapp.features.home.chatbot

import android.content.SharedPreferences

import com.syrono.mseapp.core.home.chatbot.ChatbotHighlightRepository

/**
 * [SharedPreferences]-backed implementation of [ChatbotHighlightRepository].
 */
class ChatbotHighlightRepositoryImpl(private val sharedPreferences: SharedPreferences) :
    ChatbotHighlightRepository {

    /**
     * These strings are the stored keys. Changing one loses earlier dismissals, because the
     * getters fall back to false for absent keys.
     */
    companion object {
        const val CHATBOT_HIGHLIGHT_SHOWN = "CHATBOT_HIGHLIGHT_SHOWN_KEY"
        const val NEW_CHAT_HIGHLIGHT_SHOWN = "NEW_CHAT_HIGHLIGHT_SHOWN_KEY"
    }

    override fun hasUserSeenChatbotHighlight(): Boolean {
        return sharedPreferences.getBoolean(CHATBOT_HIGHLIGHT_SHOWN, false)
    }

    /**
     * apply() writes to disk asynchronously, but it updates the in-memory value at once, so a
     * hasUserSeen call made straight after returns true.
     */
    override fun onUserDismissedChatbotHighlight() {
        sharedPreferences.edit().putBoolean(CHATBOT_HIGHLIGHT_SHOWN, true).apply()
    }

    override fun hasUserSeenNewChatHighlight(): Boolean {
        return sharedPreferences.getBoolean(NEW_CHAT_HIGHLIGHT_SHOWN, false)
    }

    override fun onUserDismissedNewChatHighlight() {
        sharedPreferences.edit().putBoolean(NEW_CHAT_HIGHLIGHT_SHOWN, true).apply()
    }
}
