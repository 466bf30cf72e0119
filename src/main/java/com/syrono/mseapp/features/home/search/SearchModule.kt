/*
 * Registers the search feature's Koin bindings: the search and persistence use cases, the search
 * view models, the content toolbar helper and the chatbot advert state logic. The widget view
 * model resolves the persistence use case and the advert state use case, and each of those
 * resolves its own context-backed repository. Analytics, environment, date-time and content view
 * model dependencies must come from other modules loaded into the same Koin graph.
 */
package com.syrono.mseapp.features.home.search

import com.syrono.mseapp.core.home.search.ChatbotAdvertDismissedStateRepo
import com.syrono.mseapp.core.home.search.ChatbotAdvertStateUseCase
import com.syrono.mseapp.core.home.search.ChatbotAdvertStateUseCaseImpl
import com.syrono.mseapp.core.home.search.SearchPersistenceRepo
import com.syrono.mseapp.core.home.search.SearchPersistenceUseCase
import com.syrono.mseapp.core.home.search.SearchPersistenceUseCaseImpl
import com.syrono.mseapp.core.search.SearchUseCase
import com.syrono.mseapp.core.search.SearchUseCaseImpl
import com.syrono.mseapp.features.content.ContentToolbarHelper
import com.syrono.mseapp.features.content.ContentToolbarHelperImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every binding is a factory, so each injection builds a new instance and nothing is shared
 * between callers.
 */
val searchModule = module{
    factory<SearchUseCase>{ SearchUseCaseImpl(environment = get()) }
    factory<SearchSharedViewModel>{ SearchSharedViewModel(searchUseCase = get(), analyticsUseCase = get()) }
    factory<SearchWidgetViewModel>{ SearchWidgetViewModel(persistenceUseCase = get(), analyticsUseCase = get(), chatbotAdvertUseCase = get()) }
    factory<ContentToolbarHelper>{ ContentToolbarHelperImpl(userContentViewModel = get(), contentViewModel = get(), contentAnalyticsViewModel = get()) }
    factory<SearchPersistenceUseCase>{ SearchPersistenceUseCaseImpl(searchRepo = get()) }
    // androidContext() fails at resolution unless Koin was started with an Android context.
    factory<SearchPersistenceRepo>{ SearchPersistenceRepoImpl(context = androidContext()) }
    factory<ChatbotAdvertStateUseCase> { ChatbotAdvertStateUseCaseImpl(dateTimeProvider = get(), repo = get()) }
    factory<ChatbotAdvertDismissedStateRepo>{ ChatbotAdvertDismissedStateRepoImpl(context = androidContext()) }

}
