/*
 * Registers the home feature's dependencies with Koin, binding interfaces to implementations and
 * supplying the view model whose two constructor arguments are resolved by type from this graph.
 */
package com.syrono.mseapp.features.home

import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo
import com.syrono.mseapp.core.home.mse.tabs.MseSegmentsUseCase
import com.syrono.mseapp.core.home.mse.tabs.MseSegmentsUseCaseImpl
import com.syrono.mseapp.features.home.mse.segments.controller.IntendedDestinationRepoImpl
import com.syrono.mseapp.utils.NetworkMonitor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    viewModel { HomeActivityViewModel(get(), get()) }

    // Factory bindings create a new instance on every injection rather than sharing one.
    factory<MseSegmentsUseCase> { MseSegmentsUseCaseImpl(get()) }
    factory<IntendedDestinationRepo> { IntendedDestinationRepoImpl(get()) }

    // androidContext() fails unless the Koin start-up configured an Android context.
    factory { NetworkMonitor(androidContext()) }

}
