/*
 * Registers with Koin how the forgot-password screen is built: its ViewModel gets an email
 * verifier, the forgot-password use case and analytics, and each request for the use case gets a
 * new ForgotPasswordUseCaseImpl over the AuthenticationRepository.
 */
package com.syrono.mseapp.features.forgotpassword

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.forgotpassword.ForgotPasswordUseCase
import com.syrono.mseapp.core.forgotpassword.ForgotPasswordUseCaseImpl
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.features.signup.EmailVerifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val forgotPasswordModule = module {
    viewModel {
        ForgotPasswordViewModel(
            emailVerifier = get<EmailVerifier>(),
            useCase = get<ForgotPasswordUseCase>(),
            analyticsUseCase = get<AnalyticsUseCase>()
        )
    }
    factory<ForgotPasswordUseCase> {
        ForgotPasswordUseCaseImpl(authRepo = get<AuthenticationRepository>())
    }
}
