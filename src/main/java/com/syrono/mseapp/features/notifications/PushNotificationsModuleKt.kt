/*
 * Registers Koin definitions for the push notification and re-prompt features, binding interfaces
 * to implementations and declaring three view models that take their dependencies from the
 * container. Definitions resolve only when requested, so the re-prompt use case can use
 * repositories declared below it.
 */
package com.syrono.mseapp.features.notifications

import com.syrono.mseapp.core.notifications.LastConfiguredNotificationsRepository
import com.syrono.mseapp.core.notifications.NotificationDeniedRepository
import com.syrono.mseapp.core.notifications.NotificationDeniedRepositoryImpl
import com.syrono.mseapp.core.notifications.NotificationRepromptUseCase
import com.syrono.mseapp.core.notifications.NotificationRepromptUseCaseImpl
import com.syrono.mseapp.core.notifications.PushNotificationUseCase
import com.syrono.mseapp.core.notifications.PushNotificationsRepository
import com.syrono.mseapp.core.notifications.PushNotificationsUseCaseImpl
import com.syrono.mseapp.core.notifications.RepromptRepository
import com.syrono.mseapp.core.utils.DateTimeProvider
import com.syrono.mseapp.features.notifications.initialprompt.PushNotificationsRepositoryImpl
import com.syrono.mseapp.features.notifications.initialprompt.PushNotificationsViewModel
import com.syrono.mseapp.features.notifications.reprompt.NotificationRepromptViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This module must be loaded into Koin before anything here is requested; nothing is declared
 * single, so each resolution builds new objects.
 */
val pushNotificationsModule = module {

    factory<PushNotificationsRepository> {
        PushNotificationsRepositoryImpl(get())
    }

    factory<PushNotificationUseCase> {
        PushNotificationsUseCaseImpl(get(), get(), get())
    }

    // Each viewModel definition keeps one instance for the lifetime of its ViewModel owner.
    viewModel {
        PushNotificationsViewModel(get(), get())
    }

    viewModel {
        PushNotificationsPermissionsViewModel(get(), get(), get())
    }

    viewModel {
        NotificationRepromptViewModel(get(), get())
    }

    factory<NotificationRepromptUseCase> {
        val lastConfiguredRepository = get<LastConfiguredNotificationsRepository>()
        val dateTimeProvider = get<DateTimeProvider>()
        val repromptRepository = get<RepromptRepository>()
        val deniedRepository = get<NotificationDeniedRepository>()
        // Arguments are positional, and the date-time provider goes last although it is fetched
        // second; DateTimeProvider has no definition here, so another loaded module must supply
        // it.
        NotificationRepromptUseCaseImpl(lastConfiguredRepository, repromptRepository, deniedRepository, dateTimeProvider)
    }

    factory<LastConfiguredNotificationsRepository> {
        LastConfiguredNotificationsRepositoryImpl(get())
    }

    factory<RepromptRepository> {
        RepromptRepositoryImpl(get())
    }

    factory<NotificationDeniedRepository> {
        NotificationDeniedRepositoryImpl(get())
    }
}
