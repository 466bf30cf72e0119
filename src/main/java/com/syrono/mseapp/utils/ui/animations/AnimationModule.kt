/*
 * Koin module for animation state: the view model gets the use case, and the use case gets a
 * repository built from the Android context. The use case and the repository are factories, so
 * each injection creates a new instance.
 */
package com.syrono.mseapp.utils.ui.animations

import com.syrono.mseapp.core.utils.ui.animations.AnimationEnabledStateUseCase
import com.syrono.mseapp.core.utils.ui.animations.AnimationEnabledStateUseCaseImpl
import com.syrono.mseapp.core.utils.ui.animations.AnimationStateRepository
import com.syrono.mseapp.repositories.AnimationStateRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val animationModule = module {
    viewModel { AnimationViewModel(get()) }
    factory<AnimationEnabledStateUseCase> {
        AnimationEnabledStateUseCaseImpl(get())
    }
    factory<AnimationStateRepository> {
        AnimationStateRepositoryImpl(androidContext())
    }

}
