/*
 * Registers Koin bindings for the promotional dialog. The repository feeds the use case, and the
 * use case feeds the shared home view model.
 */
package com.syrono.mseapp.features.home.ssoaactionmodal

import com.syrono.mseapp.core.home.ssoactionmodal.SSOActionModalRepository
import com.syrono.mseapp.core.home.ssoactionmodal.SSOActionModalUseCase
import com.syrono.mseapp.core.home.ssoactionmodal.SSOActionModalUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ssoActionModalModule = module {

    // Factories build a new instance on every injection.
    factory<SSOActionModalRepository> {
        SSOActionModalRepositoryImpl(get())
    }

    factory<SSOActionModalUseCase> {
        SSOActionModalUseCaseImpl(get())
    }

    // Each get() resolves by type, so every listed dependency must be bound in some loaded module.
    viewModel {
        HomeScreenPromotionalItemsViewModel(
            ssoActionModalUseCase = get(),
            isUserAuthed = get(),
            chatbotHighlightUseCase = get(),
            notificationRepromptUseCase = get(),
            featureTogglesRepository = get(),
            manualBillAdvertUseCase = get(),
            analyticsUseCase = get(),
        )
    }
}
