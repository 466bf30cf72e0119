/*
 * Registers a Koin factory that supplies BiometricsLocalStorage as the BiometricsRepository, built
 * from the injected Context.
 */
package com.syrono.mseapp.features.biometrics

import com.syrono.mseapp.core.authentication.biometrics.BiometricsRepository
import org.koin.dsl.module

val biometricsModule = module {
    factory<BiometricsRepository> { BiometricsLocalStorage(get()) }
}
