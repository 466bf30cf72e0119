/*
 * Declares the Koin bindings for the chatbot feature. The view model receives a ChatbotUseCase,
 * the use cases and the repository are built anew on each injection, and the repository's
 * SharedPreferences comes from another module.
 */
package com.syrono.mseapp.features.home.chatbot

import com.syrono.mseapp.core.home.chatbot.ChatbotHighlightRepository
import com.syrono.mseapp.core.home.chatbot.ChatbotHighlightUseCase
import com.syrono.mseapp.core.home.chatbot.ChatbotHighlightUseCaseImpl
import com.syrono.mseapp.core.home.chatbot.ChatbotUseCase
import com.syrono.mseapp.core.home.chatbot.ChatbotUseCaseImpl

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chatbotModule = module {
    viewModel {
        ChatbotViewModel(useCase = get())}
    factory<ChatbotHighlightUseCase> { ChatbotHighlightUseCaseImpl(get()) }
    factory<ChatbotHighlightRepository> { ChatbotHighlightRepositoryImpl(get()) }
    factory<ChatbotUseCase> { ChatbotUseCaseImpl(get()) }
}
