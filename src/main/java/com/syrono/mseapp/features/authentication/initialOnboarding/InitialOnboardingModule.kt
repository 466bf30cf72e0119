/*
 * Registers Koin bindings for initial onboarding, and get() resolves each constructor argument.
 * OnboardingCompletedUseCase is a factory, so each injection creates a new
 * OnboardingCompletedUseCaseImpl.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding

import com.syrono.mseapp.core.authentication.initialOnboarding.OnboardingCompletedUseCase
import com.syrono.mseapp.core.authentication.initialOnboarding.OnboardingCompletedUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val initialOnBoardingModule = module {
    viewModel { InitialOnBoardingViewModel(get(), get()) }
    viewModel { SkipSignUpLoadingScreenViewModel(get()) }
    factory<OnboardingCompletedUseCase> {
        OnboardingCompletedUseCaseImpl(
            get()
        )
    }
}
