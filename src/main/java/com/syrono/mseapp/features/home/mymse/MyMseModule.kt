/*
 * Wires the My MSE home tab into Koin: four ViewModels for the home screen, its title, the segment
 * controller and the hot-topics feed, plus factories for the use cases and repositories they
 * depend on. Every factory gives a new instance each time it is resolved, so no two ViewModels
 * ever share a use case object. AuthenticationRepository, SharedPreferences, analytics, feature
 * toggles and several use cases are only requested here, not defined, so another module has to
 * provide them before any of these ViewModels is created.
 */
package com.syrono.mseapp.features.home.mymse

import android.content.SharedPreferences
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.analytics.HotTopicsAnalyticsUseCase
import com.syrono.mseapp.core.categories.CategoriesSelectedUseCase
import com.syrono.mseapp.core.home.billbuster.ScrollToBillRepository
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo
import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsightUseCase
import com.syrono.mseapp.core.home.mymse.usecase.HotTopicsFetchingUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCaseImpl
import com.syrono.mseapp.core.home.mymse.usecase.MyMseSegmentsUseCase
import com.syrono.mseapp.core.home.mymse.usecase.MyMseSegmentsUseCaseImpl
import com.syrono.mseapp.core.home.mymse.usecase.ReadArticlesUseCase
import com.syrono.mseapp.core.home.mymse.usecase.ReadArticlesUseCaseImpl
import com.syrono.mseapp.core.home.mymse.usecase.UserFeedUseCase
import com.syrono.mseapp.core.home.mymse.usecase.UserFeedUseCaseImpl
import com.syrono.mseapp.core.home.mymse.usecase.UserOnboardingProgressUseCase
import com.syrono.mseapp.core.home.mymse.usecase.UserOnboardingProgressUseCaseImpl
import com.syrono.mseapp.core.mymseonboarding.MyMseOnboardingSeenUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.repositories.CardStateRepository
import com.syrono.mseapp.core.repositories.ReadArticlesRepository
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.userprofile.OnboardingProgressRepository
import com.syrono.mseapp.core.userprofile.UserNameRetrievalUseCase
import com.syrono.mseapp.features.home.mymse.billbuster.repositories.ScrollToBillRepositoryImpl
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingFlowUseCase
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingFlowUseCaseImpl
import com.syrono.mseapp.features.home.mymse.userfeed.HotTopicsViewModel
import com.syrono.mseapp.features.home.mymse.userfeed.MyMseHomeSegmentControllerViewModel
import com.syrono.mseapp.sharedpreferences.ReadArticlesRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myMseModule = module {
    // The home ViewModel's onboarding flow use case is built by the factory below from five more
    // dependencies, so resolving this ViewModel resolves that whole chain.
    viewModel {
        MyMseHomeViewModel(
            isUserAuthed = get<IsUserAuthedUseCase>(),
            analyticsUseCase = get<AnalyticsUseCase>(),
            myMseOnboardingFlowUseCase = get<MyMseOnboardingFlowUseCase>()
        )
    }
    viewModel {
        MyMseTitleViewModel(
            nameUseCase = get<UserNameRetrievalUseCase>(),
            authUseCase = get<IsUserAuthedUseCase>()
        )
    }
    viewModel { MyMseHomeSegmentControllerViewModel(useCase = get<MyMseSegmentsUseCase>()) }
    // HotTopicsViewModel needs seven dependencies. The progress, user feed and read-articles use
    // cases are defined below, while the broadcast insight, hot-topics analytics and feed-fetching
    // use cases must come from another module.
    viewModel {
        HotTopicsViewModel(
            progressUseCase = get<UserOnboardingProgressUseCase>(),
            userFeedUseCase = get<UserFeedUseCase>(),
            readArticlesUseCase = get<ReadArticlesUseCase>(),
            analyticsUseCase = get<AnalyticsUseCase>(),
            broadcastInsightUseCase = get<BroadcastInsightUseCase>(),
            cardAnalyticsUseCase = get<HotTopicsAnalyticsUseCase>(),
            feedFetchingUseCase = get<HotTopicsFetchingUseCase>()
        )
    }
    // This auth check is used by MyMseHomeViewModel, MyMseTitleViewModel and
    // MyMseOnboardingFlowUseCaseImpl, and each of them gets its own instance.
    factory<IsUserAuthedUseCase> { IsUserAuthedUseCaseImpl(authRepo = get<AuthenticationRepository>()) }
    // The onboarding flow combines auth state, chosen categories, the open banking connection,
    // whether onboarding has been seen and the feature toggles; of these, only IsUserAuthedUseCase
    // is registered in this module.
    factory<MyMseOnboardingFlowUseCase> {
        MyMseOnboardingFlowUseCaseImpl(
            isUserAuthed = get<IsUserAuthedUseCase>(),
            categoriesSelectedUseCase = get<CategoriesSelectedUseCase>(),
            openBankingConnectedUseCase = get<OpenBankingConnectedUseCase>(),
            myMseOnboardingSeenUseCase = get<MyMseOnboardingSeenUseCase>(),
            featureTogglesRepository = get<FeatureTogglesRepository>()
        )
    }
    factory<UserOnboardingProgressUseCase> {
        UserOnboardingProgressUseCaseImpl(repo = get<OnboardingProgressRepository>())
    }
    factory<UserFeedUseCase> { UserFeedUseCaseImpl(cardStateRepo = get<CardStateRepository>()) }
    factory<ReadArticlesUseCase> { ReadArticlesUseCaseImpl(repository = get<ReadArticlesRepository>()) }
    // Read articles are kept through SharedPreferences, and the chain runs HotTopicsViewModel to
    // ReadArticlesUseCaseImpl to this repository.
    factory<ReadArticlesRepository> {
        ReadArticlesRepositoryImpl(sharedPreferences = get<SharedPreferences>())
    }
    factory<MyMseSegmentsUseCase> { MyMseSegmentsUseCaseImpl(segmentRepo = get<IntendedDestinationRepo>()) }
    // androidContext() gives the Context Koin was started with, and resolving it fails if Koin was
    // started without one.
    factory<ScrollToBillRepository> { ScrollToBillRepositoryImpl(context = androidContext()) }
}
