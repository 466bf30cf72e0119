/*
 * Registers the cookie-consent feature with Koin. Each of the three view models gets one injected
 * dependency, and the use case and repository are bound as factories, so every lookup builds a new
 * instance.
 */
package com.syrono.mseapp.features.cookieconsent

import android.content.SharedPreferences
import com.syrono.mseapp.core.cookieconsent.CookieConsentUseCase
import com.syrono.mseapp.core.cookieconsent.CookieConsentUseCaseImpl
import com.syrono.mseapp.core.repositories.CookieConsentRepository
import com.syrono.mseapp.core.utils.DateTimeProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cookieModule = module {

    viewModel { CheckForCookieConsentViewModel(get()) }
    viewModel { CookieConsentViewModel(get()) }
    viewModel { UserCookiesViewModel(get()) }

    factory<CookieConsentUseCase> { CookieConsentUseCaseImpl(get(), get()) }
    // SharedPreferences and DateTimeProvider are not defined here, so another loaded module must
    // supply them.
    factory<CookieConsentRepository> {
        CookieConsentRepositoryImpl(
            get<SharedPreferences>(),
            get<DateTimeProvider>()
        )
    }
}
