/*
 * Koin module registering factory definitions for the tool screen's view models, the eligibility
 * session use case and repository, and the content toolbar helper. Each request builds a new
 * instance, with constructor arguments resolved from the loaded modules.
 */
package com.syrono.mseapp.features.tool

import com.syrono.mseapp.backend.eligibility.EligibilitySessionRepoImpl
import com.syrono.mseapp.core.eligibility.EligibilitySessionRepo
import com.syrono.mseapp.core.eligibility.EligibilitySessionUseCase
import com.syrono.mseapp.core.eligibility.EligibilitySessionUseCaseImpl
import com.syrono.mseapp.features.content.ContentToolbarHelper
import com.syrono.mseapp.features.content.ContentToolbarHelperImpl
import com.syrono.mseapp.features.tool.eligibility.EligibilityCheckerViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val toolsModule = module {
    factory { ToolViewModel(get(), get(), get(), get()) }
    // The main dispatcher is passed directly rather than resolved from the graph.
    factory { EligibilityCheckerViewModel(get(), Dispatchers.Main, get(), get()) }
    factory<EligibilitySessionUseCase> { EligibilitySessionUseCaseImpl(get<EligibilitySessionRepo>()) }
    // Resolution fails at injection time unless a Retrofit is registered under the "authenticated"
    // qualifier.
    factory<EligibilitySessionRepo> { EligibilitySessionRepoImpl(get<Retrofit>(named("authenticated")), get()) }
    factory<ContentToolbarHelper> { ContentToolbarHelperImpl(get(), get(), get()) }
}
