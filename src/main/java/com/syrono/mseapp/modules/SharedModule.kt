/*
 * Builds a Koin module of app-wide shared dependencies: a coroutine scope on the IO dispatcher,
 * the given environment, biometrics and PIN-timer use cases bound as singletons to their
 * interfaces, and a PIN-timer view model. Arguments taken from get() must be declared in other
 * modules loaded into the same Koin application.
 */
package com.syrono.mseapp.modules

import com.syrono.mseapp.core.authentication.BiometricsAuthUseCase
import com.syrono.mseapp.core.authentication.BiometricsUseCase
import com.syrono.mseapp.core.authentication.pin.PinTimerUseCase
import com.syrono.mseapp.core.authentication.pin.PinTimerUseCaseImpl
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.utils.TimerImpl
import com.syrono.mseapp.features.pin.EnterPinActivity
import com.syrono.mseapp.features.pin.PinTimerViewModel
import com.syrono.mseapp.features.pin.SetPinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Without an argument, the module exposes Environment.EMPTY.
 */
fun buildSharedModule(environment: Environment = Environment.EMPTY) = module {
    single<CoroutineScope> { CoroutineScope(Dispatchers.IO) }
    single<Environment> { environment }
    single<BiometricsUseCase> {
        BiometricsAuthUseCase(
            repository = get(),
        )
    }
    single<PinTimerUseCase> {
        PinTimerUseCaseImpl(
            excluded = listOf(
                EnterPinActivity::class.java,
                SetPinActivity::class.java,
            ),
            timer = TimerImpl(),
            hasPinUseCase = get(),
        )
    }
    // Every view model receives the single PinTimerUseCase instance, so they share one use case
    // and its timer.
    viewModel<PinTimerViewModel> {
        PinTimerViewModel(
            useCase = get(),
        )
    }
}
