/*
 * Registers the verification dependencies with Koin. The view model is built from seven injected
 * constructor arguments, and every request for VerificationCodeUseCase gets a new
 * VerificationCodeUseCaseImpl whose single dependency Koin also resolves.
 */
@file:JvmName("VerificationModuleKt")

package com.syrono.mseapp.features.verification

import com.syrono.mseapp.core.verification.VerificationCodeUseCase
import com.syrono.mseapp.core.verification.VerificationCodeUseCaseImpl

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val verificationModule = module {
    viewModel {
        VerificationViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<VerificationCodeUseCase> { VerificationCodeUseCaseImpl(get()) }
}
