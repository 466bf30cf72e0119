/*
 * Registers with Koin the onboarding bindings: one repository for the seen flag, backed by
 * SharedPreferences, a use case that wraps it, and three view models. Only the repository is a
 * single, so every use case shares the same stored flag. Each other binding is a factory, and each
 * get() builds a fresh instance.
 */
package com.syrono.mseapp.sharedpreferences

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.mymseonboarding.MyMseOnboardingSeenRepository
import com.syrono.mseapp.core.mymseonboarding.MyMseOnboardingSeenUseCase
import com.syrono.mseapp.core.mymseonboarding.MyMseOnboardingSeenUseCaseImpl
import com.syrono.mseapp.core.openbanking.OpenBankingCodeGenerator
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingConnectStepViewModel
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingWelcomeStepViewModel
import com.syrono.mseapp.features.home.mymse.onboarding.OnboardingToolbarViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val myMseOnboardingModule: Module = module {
    single<MyMseOnboardingSeenRepository> {
        MyMseOnboardingSeenRepositoryImpl(sharedPreferences = get())
    }
    factory<MyMseOnboardingSeenUseCase> {
        MyMseOnboardingSeenUseCaseImpl(repository = get())
    }
    factory {
        MyMseOnboardingWelcomeStepViewModel(analyticsUseCase = get<AnalyticsUseCase>())
    }
    factory {
        // Koin resolves these three dependencies when this view model is requested, not when the
        // module loads, so each must be bound somewhere in the container by then.
        MyMseOnboardingConnectStepViewModel(
            analyticsUseCase = get<AnalyticsUseCase>(),
            codeGenerator = get<OpenBankingCodeGenerator>(),
            environment = get<Environment>(),
        )
    }
    factory {
        OnboardingToolbarViewModel()
    }
}
