/*
 * Koin module that wires the regular-payments feature. The view model receives the
 * regular-payments use case along with the consent, profile, analytics and PIN use cases. The use
 * case receives the repository. The repository receives the Retrofit instance registered under the
 * "authenticated" qualifier, plus the sign-out use case. Each dependency is resolved only when its
 * definition is requested.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import com.syrono.mseapp.backend.regularpayments.RegularPaymentsRepositoryImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.HasPinUseCase
import com.syrono.mseapp.core.home.tools.sections.regularpayments.RegularPaymentsRepository
import com.syrono.mseapp.core.home.tools.sections.regularpayments.RegularPaymentsUseCase
import com.syrono.mseapp.core.home.tools.sections.regularpayments.RegularPaymentsUseCaseImpl
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.signin.SignOutUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val regularPaymentsModule = module {
    viewModel {
        RegularPaymentsViewModel(
            get<RegularPaymentsUseCase>(),
            get<OpenBankingConsentUseCase>(),
            get<UserProfileUseCase>(),
            get<AnalyticsUseCase>(),
            get<HasPinUseCase>()
        )
    }
    // A factory builds a new instance on every request, so the use case and the repository are not
    // shared singletons.
    factory<RegularPaymentsUseCase> {
        RegularPaymentsUseCaseImpl(get<RegularPaymentsRepository>())
    }
    factory<RegularPaymentsRepository> {
        RegularPaymentsRepositoryImpl(
            get<Retrofit>(qualifier = named("authenticated")),
            get<SignOutUseCase>()
        )
    }
}
