/*
 * Registers the menu feature's Koin bindings: the storage is one shared instance, the repository
 * and use case are built anew on each request, and the view models get their arguments resolved
 * from the graph by type.
 */
package com.syrono.mseapp.features.menu

import com.syrono.mseapp.backend.menu.MenuRemoteRepository
import com.syrono.mseapp.core.menu.MenuPermanentStorage
import com.syrono.mseapp.core.menu.MenuRepository
import com.syrono.mseapp.core.menu.MenuUseCase
import com.syrono.mseapp.core.menu.MenuUseCaseImpl
import com.syrono.mseapp.data.MenuLocalPermanentStorage
import com.syrono.mseapp.features.menu.section.MenuSectionViewModel
import com.syrono.mseapp.features.menu.start.MenuStartViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val menuModule = module {
    // Menu Items
    single<MenuPermanentStorage> { MenuLocalPermanentStorage(get()) }
    // The first argument is the dependency registered under the "base" qualifier; an unqualified
    // lookup would not match it.
    factory<MenuRepository> { MenuRemoteRepository(get(named("base")), get()) }
    factory<MenuUseCase> { MenuUseCaseImpl(get(), get()) }
    viewModel { MenuStartViewModel(get(), get()) }
    viewModel { MenuSectionViewModel() }
}
