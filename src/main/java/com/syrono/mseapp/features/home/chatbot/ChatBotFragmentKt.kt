/*
 * Chooses which chatbot composable to show from the view model's screen state, recomposing
 * whenever that LiveData changes.
 */
@file:JvmName("ChatBotFragmentKt")

package com.syrono.mseapp.features.home.chatbot

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.syrono.mseapp.features.home.chatbot.composables.MSEChatbotContent
import com.syrono.mseapp.features.home.chatbot.composables.MSEChatbotErrorScreen
import com.syrono.mseapp.features.webcontent.WebContentViewModel

/**
 * Only ERROR shows the error screen; CHATBOT, a null value before the first emission and any other
 * state all show the chat content.
 */
@Composable
fun MSEChatbotScreenContent(padding: PaddingValues, chatbotViewModel: ChatbotViewModel, webContentViewModel: WebContentViewModel) =
    when (chatbotViewModel.chatbotScreenState.observeAsState().value) {
        ChatbotScreenState.CHATBOT -> MSEChatbotContent(webContentViewModel, chatbotViewModel, padding)
        ChatbotScreenState.ERROR -> MSEChatbotErrorScreen(chatbotViewModel)
        else -> MSEChatbotContent(webContentViewModel, chatbotViewModel, padding)
    }
