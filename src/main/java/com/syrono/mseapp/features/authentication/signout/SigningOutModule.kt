/*
 * Registers with Koin the sign-out view model, its dialog factory and the sign-out use case; each
 * is a factory binding, so every lookup builds a new instance.
 */
package com.syrono.mseapp.features.authentication.signout

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.DeletePinFromStorageUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.repositories.DismissedBroadcastRepository
import com.syrono.mseapp.core.signin.ClearUserDataUseCase
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.signin.SignOutUseCaseImpl
import org.koin.dsl.module

val signingOutModule = module {
    factory { SigningOutViewModel(get(), get()) }
    factory<SigningOutDialogFactory> { SigningOutDialogFactoryImpl(get()) }
    // Bound under the SignOutUseCase interface, which is the type the view model's first get()
    // resolves.
    factory<SignOutUseCase> {
        SignOutUseCaseImpl(
            get<AuthenticationRepository>(),
            get<ClearUserDataUseCase>(),
            get<DeletePinFromStorageUseCase>(),
            get<DismissedBroadcastRepository>(),
            get<AnalyticsUseCase>()
        )
    }
}
