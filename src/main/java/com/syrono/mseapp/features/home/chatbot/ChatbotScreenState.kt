/*
 * Lists the three display states of the chatbot screen.
 */
package com.syrono.mseapp.features.home.chatbot

enum class ChatbotScreenState {
    CHATBOT,
    LOADING,
    ERROR
}
