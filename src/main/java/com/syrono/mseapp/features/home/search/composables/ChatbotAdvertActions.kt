/*
 * Bundles the callbacks for tapping and dismissing the chatbot advert.
 */
package com.syrono.mseapp.features.home.search.composables

data class ChatbotAdvertActions(
    val onChatbotAdvertTapped: () -> Unit,
    val onDismissAdvertTapped: () -> Unit
)
