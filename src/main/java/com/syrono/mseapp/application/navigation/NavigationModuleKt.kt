/*
 * Registers navigation and launch-routing dependencies in a Koin module whose definitions are
 * built lazily, on first request. The navigator is one shared instance, while every use case and
 * repository is a factory, so each get() builds a new object. Resolving NextDestinationUseCase
 * builds LaunchFromLinkUseCase, which in turn builds DestinationsRepository and
 * DestinationFromClicksRepo from this module. All other dependencies are resolved from the wider
 * Koin graph.
 */
package com.syrono.mseapp.application.navigation

import android.content.SharedPreferences
import com.syrono.mseapp.backend.deeplinking.DestinationFromClicksRepoImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.DoesUserNeedPinUseCase
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo
import com.syrono.mseapp.core.launch.DestinationAfterFlowCompleteRepository
import com.syrono.mseapp.core.launch.DestinationFromClicksRepo
import com.syrono.mseapp.core.launch.DestinationsRepository
import com.syrono.mseapp.core.launch.IsFirstLaunchUseCase
import com.syrono.mseapp.core.launch.LaunchFromLinkUseCase
import com.syrono.mseapp.core.launch.LaunchFromLinkUseCaseImpl
import com.syrono.mseapp.core.launch.NextDestinationUseCase
import com.syrono.mseapp.core.launch.NextDestinationUseCaseImpl
import com.syrono.mseapp.core.launch.UriValidationUseCase
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.features.authentication.initialOnboarding.DestinationAfterFlowCompleteRepositoryImpl
import com.syrono.mseapp.launch.DestinationsRepoImpl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

val navigationModule = module(createdAtStart = false) {
    // One AppNavigator is shared by all consumers for the lifetime of the Koin container.
    single<AppNavigator> { AppNavigation() }
    factory<LaunchFromLinkUseCase> {
        LaunchFromLinkUseCaseImpl(
            get<UriValidationUseCase>(),
            get<IntendedDestinationRepo>(),
            get<DestinationsRepository>(),
            get<DestinationFromClicksRepo>()
        )
    }
    factory<NextDestinationUseCase> {
        NextDestinationUseCaseImpl(
            get<DoesUserNeedPinUseCase>(),
            get<SignOutUseCase>(),
            get<LaunchFromLinkUseCase>(),
            get<IsFirstLaunchUseCase>(),
            get<DestinationAfterFlowCompleteRepository>()
        )
    }
    // Takes the application context from androidContext(), which throws if Koin was started
    // without an Android context.
    factory<DestinationsRepository> { DestinationsRepoImpl(androidContext()) }

    factory<DestinationAfterFlowCompleteRepository> {
        DestinationAfterFlowCompleteRepositoryImpl(
            get<SharedPreferences>()
        )
    }

    factory<DestinationFromClicksRepo> {
        // A new OkHttpClient and Retrofit are built on every resolution. With redirects off, a 3xx
        // response reaches the repository as it is instead of being followed.
        val client = OkHttpClient.Builder()
            .followRedirects(false)
            .build()

        val retrofit = Retrofit.Builder().client(client).baseUrl("https://clicks.example").build()
        val auc: AnalyticsUseCase = get()
        DestinationFromClicksRepoImpl(retrofit, auc)
    }
}
