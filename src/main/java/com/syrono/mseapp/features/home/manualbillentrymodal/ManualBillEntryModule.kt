/*
 * Registers with Koin the advert ViewModel, the advert use case and the bill entry repository,
 * with each dependency supplied by get().
 */
package com.syrono.mseapp.features.home.manualbillentrymodal

import com.syrono.mseapp.core.home.mymse.ManualBillEntryRepository
import com.syrono.mseapp.core.home.mymse.usecase.ManualBillEntryAdvertUseCase
import com.syrono.mseapp.core.home.mymse.usecase.ManualBillEntryAdvertUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val manualBillEntryModule = module {

    viewModel {
        ManualBillEntryAdvertViewModel(get())
    }

    // factory builds a new instance on every request, and its ManualBillEntryRepository argument
    // comes from the binding below.
    factory<ManualBillEntryAdvertUseCase> {
        ManualBillEntryAdvertUseCaseImpl(get())
    }

    factory<ManualBillEntryRepository> {
        // Bindings are resolved when requested, so declaration order here does not matter.
        ManualBillEntryRepositoryImpl(get())
    }
}
