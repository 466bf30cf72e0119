/*
 * Koin module that wires the tools tab's view models to their use cases and repositories. The
 * start screen's view model gets calculators through ToolsCalculatorsUseCase, which is built on
 * ToolsCalculatorRepository, which uses a named Retrofit instance. The card controller's view
 * model gets ToolsCardUseCase, which wraps IntendedDestinationRepo. Other dependencies are
 * resolved from modules registered elsewhere.
 */
package com.syrono.mseapp.features.home.tools

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.backend.toolscalculators.ToolsCalculatorsRepositoryImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo
import com.syrono.mseapp.core.home.toolscalculators.repositories.ToolsCalculatorRepository
import com.syrono.mseapp.core.home.toolscalculators.usecases.ToolsCalculatorsUseCase
import com.syrono.mseapp.core.home.toolscalculators.usecases.ToolsCalculatorsUseCaseImpl
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.features.home.tools.sections.start.ToolsStartViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val homeToolsModule = module {
    viewModel<ToolsToolbarViewModel> {
        ToolsToolbarViewModel()
    }
    viewModel<ToolsHomeViewModel> {
        ToolsHomeViewModel(
            get<UserProfileUseCase>(),
            get<AnalyticsUseCase>()
        )
    }
    viewModel<ToolsStartViewModel> {
        ToolsStartViewModel(
            get<AuthenticationRepository>(),
            get<FeatureTogglesRepository>(),
            get<OpenBankingConnectedUseCase>(),
            get<ToolsCalculatorsUseCase>(),
            get<AnalyticsUseCase>()
        )
    }
    viewModel<ToolsStartCardControllerViewModel> {
        ToolsStartCardControllerViewModel(
            get<ToolsCardUseCase>()
        )
    }
    // Uses the Retrofit bound under the qualifier "baseWithMockedData"; Koin fails at resolution
    // time if no definition with that qualifier is loaded.
    factory<ToolsCalculatorRepository> {
        ToolsCalculatorsRepositoryImpl(get<Retrofit>(named("baseWithMockedData")))
    }
    // Factory definitions build a new instance on every injection instead of reusing a single one.
    factory<ToolsCalculatorsUseCase> { ToolsCalculatorsUseCaseImpl(get<ToolsCalculatorRepository>()) }
    factory<ToolsCardUseCase> { ToolsCardUseCaseImpl(get<IntendedDestinationRepo>()) }
}
