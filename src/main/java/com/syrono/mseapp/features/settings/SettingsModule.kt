/*
 * Registers with Koin the view models for the settings and close-account screens, plus the use
 * cases and repositories they need, so screens can get them by type instead of building them. Each
 * definition pulls its collaborators through get(), which Koin resolves lazily when the instance
 * is created, so the order of definitions inside the block does not matter. Most use cases and
 * repositories are factories that give each requester a fresh instance, while the linked-accounts
 * use case is one shared single. Remote repositories are built on the Retrofit instance qualified
 * as "authenticated", together with the sign-out use case.
 */
package com.syrono.mseapp.features.settings

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.backend.linkedaccounts.LinkedAccountsRepositoryImpl
import com.syrono.mseapp.backend.userprofile.RemoteCloseAccountRepoImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.DeletePinFromStorageUseCase
import com.syrono.mseapp.core.authentication.pin.HasPinUseCase
import com.syrono.mseapp.core.closeaccount.CloseAccountRepo
import com.syrono.mseapp.core.closeaccount.CloseAccountUseCase
import com.syrono.mseapp.core.closeaccount.CloseAccountUseCaseImpl
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.settings.linkedaccounts.LinkedAccountsRepository
import com.syrono.mseapp.core.settings.linkedaccounts.LinkedAccountsUseCase
import com.syrono.mseapp.core.settings.linkedaccounts.LinkedAccountsUseCaseImpl
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCaseImpl
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCaseImpl
import com.syrono.mseapp.core.settings.pinbiometrics.PinSettingsUseCase
import com.syrono.mseapp.core.settings.pinbiometrics.PinSettingsUseCaseImpl
import com.syrono.mseapp.core.settings.shareappdata.ShareAppDataConsentUseCase
import com.syrono.mseapp.core.settings.shareappdata.ShareAppDataConsentUseCaseImpl
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.tool.UserConsentRepository
import com.syrono.mseapp.core.userprofile.OnboardingProgressRepository
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.features.closeaccount.CloseAccountLauncherViewModel
import com.syrono.mseapp.features.closeaccount.CloseAccountViewModel
import com.syrono.mseapp.features.settings.appdatasharing.ShareAppDataSettingsViewModel
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedAccountsViewModel
import com.syrono.mseapp.features.settings.linkedaccounts.RemoveAccountViewModel
import com.syrono.mseapp.features.settings.linkedaccounts.RenewAccountViewModel
import com.syrono.mseapp.features.settings.linkedaccounts.SettingsMenuControllerViewModel
import com.syrono.mseapp.features.settings.linkedaccounts.SettingsMenuUseCase
import com.syrono.mseapp.features.settings.linkedaccounts.SettingsMenuUseCaseImpl
import com.syrono.mseapp.features.settings.openbanking.OpenBankingSettingsViewModel
import com.syrono.mseapp.features.settings.pinbiometrics.PinAndBiometricsSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The module takes effect only once it is handed to Koin, through startKoin or loadModules; any
 * type requested with get() that no loaded module defines makes creation throw at runtime.
 */
val settingsModule = module {

    // viewModel definitions bind each instance to the Android ViewModel lifecycle, so one owner
    // keeps the same instance across configuration changes.
    viewModel {
        SettingsViewModel(
            get<Environment>(),
            get<AuthenticationRepository>(),
            get<AnalyticsUseCase>(),
            get<OpenBankingConnectedUseCase>(),
        )
    }

    viewModel { SettingsToolbarViewModel() }

    viewModel {
        OpenBankingSettingsViewModel(
            get<OpenBankingConsentUseCase>(),
            get<OpenBankingConnectedUseCase>(),
            get<UserProfileUseCase>(),
            get<AnalyticsUseCase>(),
            get<HasPinUseCase>(),
        )
    }

    // LinkedAccountsUseCase is defined as a single below, so this view model and the remove and
    // renew view models all share one use case instance.
    viewModel {
        LinkedAccountsViewModel(
            get<OpenBankingConsentUseCase>(),
            get<OpenBankingConnectedUseCase>(),
            get<UserProfileUseCase>(),
            get<AnalyticsUseCase>(),
            get<HasPinUseCase>(),
            get<LinkedAccountsUseCase>(),
        )
    }

    viewModel {
        RemoveAccountViewModel(
            get<LinkedAccountsUseCase>(),
            get<OpenBankingConnectedUseCase>(),
            get<AnalyticsUseCase>(),
        )
    }

    viewModel {
        RenewAccountViewModel(
            get<LinkedAccountsUseCase>(),
            get<OpenBankingConnectedUseCase>(),
            get<AnalyticsUseCase>(),
        )
    }

    viewModel {
        ShareAppDataSettingsViewModel(
            get<ShareAppDataConsentUseCase>(),
            get<UserProfileUseCase>(),
            get<AnalyticsUseCase>(),
        )
    }

    viewModel {
        PinAndBiometricsSettingsViewModel(
            get<PinSettingsUseCase>(),
            get<OpenBankingConsentUseCase>(),
            get<IsUserAuthedUseCase>(),
        )
    }

    viewModel {
        CloseAccountLauncherViewModel(
            get<FeatureTogglesRepository>()
        )
    }

    // SignOutUseCase reaches this view model directly and also, through CloseAccountUseCase,
    // inside RemoteCloseAccountRepoImpl.
    viewModel {
        CloseAccountViewModel(
            get<CloseAccountUseCase>(),
            get<SignOutUseCase>(),
            get<AnalyticsUseCase>(),
            get<FeatureTogglesRepository>()
        )
    }

    // The untyped get() takes its type from the matching constructor parameter, and each injection
    // builds a new instance.
    factory<OpenBankingConsentUseCase> { OpenBankingConsentUseCaseImpl(get<UserConsentRepository>(), get()) }

    factory<OpenBankingConnectedUseCase> { OpenBankingConnectedUseCaseImpl(get<OnboardingProgressRepository>()) }

    // A single is created on first request and then reused, so the LinkedAccountsRepository
    // factory below runs only once for it. That repository instance then lives as long as the Koin
    // context does.
    single<LinkedAccountsUseCase> { LinkedAccountsUseCaseImpl(get<LinkedAccountsRepository>()) }

    // A new instance is built per request; named("authenticated") picks the Retrofit definition
    // registered under that qualifier, and resolution fails if none exists.
    factory<LinkedAccountsRepository> {
        LinkedAccountsRepositoryImpl(
            get<Retrofit>(named("authenticated")),
            get<SignOutUseCase>(),
            get()
        )
    }

    factory<ShareAppDataConsentUseCase> { ShareAppDataConsentUseCaseImpl(get()) }

    // PinSettingsUseCaseImpl is given HasPinUseCase, the same type the open-banking and
    // linked-accounts view models get directly.
    factory<PinSettingsUseCase> { PinSettingsUseCaseImpl(get<HasPinUseCase>(), get<DeletePinFromStorageUseCase>()) }

    factory<CloseAccountUseCase> { CloseAccountUseCaseImpl(get<CloseAccountRepo>()) }

    // The first get() infers its type from the constructor parameter of
    // RemoteCloseAccountRepoImpl, while the qualifier selects the authenticated definition.
    factory<CloseAccountRepo> {
        RemoteCloseAccountRepoImpl(
            get(named("authenticated")),
            get<SignOutUseCase>()
        )
    }

    viewModel {
        SettingsMenuControllerViewModel(
            get<SettingsMenuUseCase>()
        )
    }

    // AuthenticationRepository is also injected into SettingsViewModel; whether both receive the
    // same instance depends on whether that type is registered as a single or a factory.
    factory<SettingsMenuUseCase> {
        SettingsMenuUseCaseImpl(
            get<IntendedDestinationRepo>(),
            get<AuthenticationRepository>()
        )
    }

}
