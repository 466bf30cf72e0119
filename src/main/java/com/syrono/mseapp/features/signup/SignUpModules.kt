/*
 * Registers the sign-up feature's view models and their dependencies with Koin, resolved by type.
 */
package com.syrono.mseapp.features.signup

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.signup.SignUpUseCase
import com.syrono.mseapp.core.signup.SignUpUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val signUpModules = module {

    viewModel {
        // Verifiers and use case come from the factories below, so each view model gets fresh
        // instances.
        SignUpViewModel(
            get<EmailVerifier>(),
            get<PasswordVerifier>(),
            get<SignUpUseCase>(),
            get<AnalyticsUseCase>()
        )
    }

    viewModel {
        AuthLauncherModeViewModel()
    }

    factory<SignUpUseCase> {
        // AuthenticationRepository must come from another loaded module, as none is declared here.
        SignUpUseCaseImpl(authRepo = get<AuthenticationRepository>())
    }

    factory<EmailVerifier> {
        EmailVerifierImpl()
    }

    factory<PasswordVerifier> {
        PasswordVerifierImpl()
    }

    viewModel {
        AuthFlowToolbarViewModel()
    }
}
