/*
 * Registers the category-selection dependencies with Koin: two view models, three category use
 * cases and the category repository, each as a factory, so every injection builds a fresh
 * instance. Constructor arguments are resolved by type through get() when an instance is
 * requested, not when the module loads.
 */
package com.syrono.mseapp.features.categories

import com.syrono.mseapp.backend.categories.CategoryRepositoryImpl
import com.syrono.mseapp.core.categories.CategoriesSelectedUseCase
import com.syrono.mseapp.core.categories.CategoriesSelectedUseCaseImpl
import com.syrono.mseapp.core.categories.CategoryLoadingUseCase
import com.syrono.mseapp.core.categories.CategoryLoadingUseCaseImpl
import com.syrono.mseapp.core.categories.CategoryRepository
import com.syrono.mseapp.core.categories.CategoryUpdateUseCase
import com.syrono.mseapp.core.categories.CategoryUpdateUseCaseImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val categorySelectionModule = module {

    factory {
        // A missing definition for any of these four arguments fails at request time, not at
        // startup.
        CategorySelectionViewModel(
            listLoadingUseCase = get(),
            updateUseCase = get(),
            userProfileUseCase = get(),
            analyticsUseCase = get()
        )
    }

    factory { LaunchCategoryFilterViewModel() }

    factory<CategoryLoadingUseCase> {
        CategoryLoadingUseCaseImpl(get())
    }

    factory<CategoriesSelectedUseCase> {
        CategoriesSelectedUseCaseImpl(get())
    }

    factory<CategoryUpdateUseCase> {
        CategoryUpdateUseCaseImpl(get())
    }
    factory<CategoryRepository> {
        // The Retrofit instance comes from the definition named "authenticated"; an unqualified
        // get() would not match that named definition.
        CategoryRepositoryImpl(
            retrofit = get(named("authenticated")),
            signOutUseCase = get()
        )
    }
}
