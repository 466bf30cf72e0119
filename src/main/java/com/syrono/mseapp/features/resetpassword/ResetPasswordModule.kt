/*
 * Registers with Koin the reset-password view model, which Koin builds from a password verifier,
 * forgot-password use case, analytics and feature toggles, plus the verifier binding it uses.
 */
package com.syrono.mseapp.features.resetpassword

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.forgotpassword.ForgotPasswordUseCase
import com.syrono.mseapp.features.signup.PasswordVerifier
import com.syrono.mseapp.features.signup.PasswordVerifierImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val resetPasswordModule = module {

    viewModel {
        ResetPasswordViewModel(
            get<PasswordVerifier>(),
            get<ForgotPasswordUseCase>(),
            get<AnalyticsUseCase>(),
            get<FeatureTogglesRepository>()
        )
    }

    // A factory binding builds a new PasswordVerifierImpl on every request, so no verifier
    // instance is reused between requests.
    factory<PasswordVerifier> {
        PasswordVerifierImpl()
    }

}
