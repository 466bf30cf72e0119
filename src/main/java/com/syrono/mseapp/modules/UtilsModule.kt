/*
 * Registers Koin factories, so each get() builds a new DateTimeProvider or UrlChecker, plus a
 * web-content view model whose five dependencies must be declared in loaded modules.
 */
package com.syrono.mseapp.modules

import com.syrono.mseapp.core.utils.DateTimeProvider
import com.syrono.mseapp.core.utils.DateTimeProviderImpl
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.UrlChecker
import com.syrono.mseapp.utils.UrlCheckerImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Explicit type arguments register each binding under its interface type.
 */
@Suppress("RemoveExplicitTypeArguments")
val utilsModule = module {
    factory<DateTimeProvider> { DateTimeProviderImpl() }
    factory<UrlChecker> { UrlCheckerImpl() }
    viewModel<WebContentViewModel> {
        WebContentViewModel(
            cookieConsentUseCase = get(),
            firebaseCrashlytics = get(),
            isUserAuthedUseCase = get(),
            urlValidationUseCase = get(),
            analyticsUseCase = get(),
        )
    }
}
