/*
 * Registers the content feature's objects with Koin so that screens and other classes can get them
 * by interface type. Each `get()` is resolved by Koin from the matching constructor parameter's
 * type when the object is created, not when the module is loaded, so the order of declarations
 * here does not matter. Each required type must still be declared in some loaded module. `factory`
 * builds a new instance on every request, `single` keeps one shared instance, and `viewModel` ties
 * creation to the Android ViewModel lifecycle.
 */
package com.syrono.mseapp.features.content

import com.syrono.mseapp.core.content.DoesContainContentUseCaseImpl
import com.syrono.mseapp.core.content.repositories.ContentRepository
import com.syrono.mseapp.core.content.repositories.IndicateInterestRepository
import com.syrono.mseapp.core.content.services.DeleteContentUseCase
import com.syrono.mseapp.core.content.services.FetchContentUseCase
import com.syrono.mseapp.core.content.services.SaveContentUseCase
import com.syrono.mseapp.core.content.usecases.DoesContainContentUseCase
import com.syrono.mseapp.core.content.usecases.IndicateInterestUseCase
import com.syrono.mseapp.core.content.usecases.IndicateInterestUseCaseImpl
import com.syrono.mseapp.core.content.usecases.ManageUserContent
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.features.content.repository.IndicateInterestRepositoryImpl
import com.syrono.mseapp.features.content.repository.ContentRepositoryImpl
import com.syrono.mseapp.features.content.repository.services.ContentUrlFormatter
import com.syrono.mseapp.features.content.repository.services.ContentUrlFormatterImpl
import com.syrono.mseapp.features.content.repository.services.DeleteContentUseCaseImpl
import com.syrono.mseapp.features.content.repository.services.FetchSavedContentImpl
import com.syrono.mseapp.features.content.repository.services.SaveContentUseCaseImpl
import com.syrono.mseapp.features.content.saved.SavedContentViewModel
import com.syrono.mseapp.features.content.saving.UserContentViewModel
import com.syrono.mseapp.utils.BottomNavigationHelper
import com.syrono.mseapp.utils.BottomNavigationHelperImpl
import org.koin.androidx.viewmodel.dsl.viewModel

val contentModule: org.koin.core.module.Module = org.koin.dsl.module {
    // Because this is a factory, each consumer gets its own use case instance, and the four
    // dependencies are looked up again every time.
    factory<SaveContentUseCase> { SaveContentUseCaseImpl(get(), get(), get(), get()) }
    factory<DeleteContentUseCase> { DeleteContentUseCaseImpl(get(), get(), get()) }
    factory<FetchContentUseCase> { FetchSavedContentImpl(get(), get(), get()) }
    // As a single, one repository instance is shared by every class that asks for
    // `ContentRepository`, so any state it holds is seen by all of them.
    single<ContentRepository> {
        ContentRepositoryImpl(
            get(),
            get(),
            get(),
            get()
        )
    }
    // Also a single, so every request receives the same `ManageUserContent` instance for the life
    // of the Koin application.
    single<ManageUserContentUseCase> { ManageUserContent(get(), get(), get(), get()) }
    // ViewModels built here are kept by their owner's ViewModelStore, so they survive
    // configuration changes instead of being rebuilt on each request.
    viewModel { UserContentViewModel(get(), get(), get(), get()) }
    viewModel { SavedContentViewModel(get(), get()) }
    viewModel { ContentViewModel(get()) }
    factory<IndicateInterestUseCase> { IndicateInterestUseCaseImpl(get()) }
    factory<IndicateInterestRepository> { IndicateInterestRepositoryImpl(get(), get(), get()) }
    viewModel { SavingContentAfterAuthViewModel(get(), get(), get()) }

    // These implementations take no constructor arguments, so nothing needs to be resolved from
    // the graph to build them.
    factory<DoesContainContentUseCase> { DoesContainContentUseCaseImpl() }
    factory<ContentUrlFormatter> { ContentUrlFormatterImpl() }
    factory<ContentToolbarHelper> {
        ContentToolbarHelperImpl(
            get(),
            get(),
            get()
        )
    }
    factory<BottomNavigationHelper> { BottomNavigationHelperImpl() }
}
