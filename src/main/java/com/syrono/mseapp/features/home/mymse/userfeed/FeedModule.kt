/*
 * Wires the user feed feature into Koin: each block tells the container how to build one interface
 * from its implementation, resolving that implementation's constructor arguments with get() when
 * the interface is requested. Every binding except the profile-update state repository is a
 * factory, so each request builds a new object, while the profile-update state repository is a
 * single shared instance.
 */
package com.syrono.mseapp.features.home.mymse.userfeed

import android.content.SharedPreferences
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.mymse.models.CardTypeConverter
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardTypeGenerator
import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsightUseCase
import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsightUseCaseImpl
import com.syrono.mseapp.core.home.mymse.usecase.HotTopicsFetchingUseCase
import com.syrono.mseapp.core.home.mymse.usecase.HotTopicsFetchingUseCaseImpl
import com.syrono.mseapp.core.home.mymse.usecase.UserProfileRequireUpdateStateRepository
import com.syrono.mseapp.core.home.mymse.usecase.UserProfileRequireUpdateStateRepositoryImpl
import com.syrono.mseapp.core.repositories.BroadcastInsightRepository
import com.syrono.mseapp.core.repositories.CardStateRepository
import com.syrono.mseapp.core.repositories.DismissedBroadcastRepository
import com.syrono.mseapp.core.repositories.UserFeedRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.features.home.mymse.userfeed.repositories.BroadcastRepositoryImpl
import com.syrono.mseapp.features.home.mymse.userfeed.repositories.CardStateRepositoryImpl
import com.syrono.mseapp.features.home.mymse.userfeed.repositories.DismissedBroadcastInsightRepositoryImpl
import com.syrono.mseapp.features.home.mymse.userfeed.repositories.UserFeedRepositoryImpl
import org.koin.dsl.module

val feedModule = module {
    // factory builds a new UserFeedRepositoryImpl on every request, and its three arguments are
    // resolved from the container at that moment, so they must be registered somewhere in the Koin
    // graph by then.
    factory<UserFeedRepository> {
        UserFeedRepositoryImpl(get<AppSyncServices>(), get<SignOutUseCase>(), get<AnalyticsUseCase>())
    }

    factory<CardTypeConverter> {
        UserFeedCardTypeGenerator()
    }

    factory<BroadcastInsightUseCase> {
        // The insight use case is given both the insight source and the dismissed-insight store,
        // which lets it tell whether an insight was closed by the user.
        BroadcastInsightUseCaseImpl(get<BroadcastInsightRepository>(), get<DismissedBroadcastRepository>())
    }

    factory<BroadcastInsightRepository> {
        BroadcastRepositoryImpl(
            get<AppSyncServices>(),
            get<SignOutUseCase>(),
            get<AnalyticsUseCase>()
        )
    }

    // Dismissed insights are kept through SharedPreferences, so they outlive the objects this
    // factory creates.
    factory<DismissedBroadcastRepository> { DismissedBroadcastInsightRepositoryImpl(get<SharedPreferences>()) }

    factory<CardStateRepository> {
        CardStateRepositoryImpl(get<AppSyncServices>(), get<SignOutUseCase>(), get<AnalyticsUseCase>())
    }

    // Each fetching use case gets a fresh UserFeedRepository but the one shared
    // UserProfileRequireUpdateStateRepository below.
    factory<HotTopicsFetchingUseCase> {
        HotTopicsFetchingUseCaseImpl(
            get<UserProfileRequireUpdateStateRepository>(),
            get<UserFeedRepository>()
        )
    }

    // single keeps one instance for the container's lifetime, so any state it holds is seen by
    // every HotTopicsFetchingUseCase built by the factory above.
    single<UserProfileRequireUpdateStateRepository> {
        UserProfileRequireUpdateStateRepositoryImpl()
    }
}
