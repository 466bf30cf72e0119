/*
 * Declares Koin factory bindings for this feature, so each injection builds a new instance; every
 * get() resolves its dependency from the graph by type.
 */
package com.syrono.mseapp.features.tool.broadbandunbundled

import com.syrono.mseapp.backend.tool.broadbandunbundled.BroadbandUnbundledRepoImpl
import com.syrono.mseapp.core.tool.broadbandunbundled.repository.BroadbandUnbundledRepository
import com.syrono.mseapp.core.tool.broadbandunbundled.usecase.BroadbandUnbundledUseCase
import com.syrono.mseapp.core.tool.broadbandunbundled.usecase.BroadbandUnbundledUseCaseImpl
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module

val broadbandUnbundledModule = module {
    // Pins the view model to the main dispatcher; its other three arguments come from the graph.
    factory { BroadbandUnbundledViewModel(get(), Dispatchers.Main, get(), get()) }
    factory<BroadbandUnbundledUseCase> { BroadbandUnbundledUseCaseImpl(get()) }
    // The first argument must come from the binding named "authenticated", not the default binding
    // of that type.
    factory<BroadbandUnbundledRepository> { BroadbandUnbundledRepoImpl(get(named("authenticated")), get()) }
}
