/*
 * Registers the analytics graph in Koin, with one FirebaseAnalytics and one FirebaseCrashlytics
 * per app as singles and everything above them as factories rebuilt on each get.
 * AnalyticsRepository wraps both Firebase objects and feeds AnalyticsUseCase. AnalyticsProvider
 * feeds the user-content and hot-topics use cases, and the tracking-state repository combines
 * Firebase with a provider. Because providers are factories, each consumer gets its own
 * AnalyticsProvider rather than a shared one.
 */
package com.syrono.mseapp.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.core.analytics.AnalyticsProvider
import com.syrono.mseapp.core.analytics.AnalyticsRepository
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.analytics.AnalyticsUseCaseImpl
import com.syrono.mseapp.core.analytics.HotTopicsAnalyticsUseCase
import com.syrono.mseapp.core.analytics.HotTopicsAnalyticsUseCaseImpl
import com.syrono.mseapp.core.analytics.UserContentAnalyticsUseCase
import com.syrono.mseapp.core.analytics.UserContentAnalyticsUseCaseImpl
import com.syrono.mseapp.core.cookieconsent.AnalyticsTrackingStateRepository
import com.syrono.mseapp.core.repositories.AuthenticatedUserNameRepository
import com.syrono.mseapp.features.cookieconsent.AnalyticsTrackingStateRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val analyticsModule = module {
    // androidContext() throws unless Koin was started with an Android context, so this module must
    // be loaded from a startKoin that set one.
    single<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) }
    single<FirebaseCrashlytics> { FirebaseCrashlytics.getInstance() }
    factory<AnalyticsRepository> {
        AnalyticsRepositoryImpl(
            analytics = get<FirebaseAnalytics>(),
            crashlytics = get<FirebaseCrashlytics>()
        )
    }
    factory<AnalyticsUseCase> { AnalyticsUseCaseImpl(repository = get<AnalyticsRepository>()) }
    factory<AnalyticsProvider> {
        PinpointAnalyticsProviderImpl(userNameRepo = get<AuthenticatedUserNameRepository>())
    }
    factory<UserContentAnalyticsUseCase> {
        UserContentAnalyticsUseCaseImpl(provider = get<AnalyticsProvider>())
    }
    factory<HotTopicsAnalyticsUseCase> {
        HotTopicsAnalyticsUseCaseImpl(provider = get<AnalyticsProvider>())
    }
    factory<AnalyticsTrackingStateRepository> {
        AnalyticsTrackingStateRepositoryImpl(
            firebase = get<FirebaseAnalytics>(),
            analyticsProvider = get<AnalyticsProvider>()
        )
    }
    // viewModel ties the instance to the requesting ViewModelStoreOwner, so it survives
    // configuration changes instead of being rebuilt like the factories.
    viewModel {
        UserContentAnalyticsViewModel(analyticsUseCase = get<UserContentAnalyticsUseCase>())
    }
}
