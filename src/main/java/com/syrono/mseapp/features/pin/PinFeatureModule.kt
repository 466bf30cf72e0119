/*
 * Registers the PIN feature with Koin. One shared PinRepository backs the store, enter, has-PIN
 * and delete use cases, and hashing goes through a WordHasher with its own random salt source.
 * View models get their dependencies by type when they are created, and since each get() resolves
 * lazily, declaration order inside the block does not matter.
 */
package com.syrono.mseapp.features.pin

import com.syrono.mseapp.core.authentication.pin.DeletePinFromStorage
import com.syrono.mseapp.core.authentication.pin.DeletePinFromStorageUseCase
import com.syrono.mseapp.core.authentication.pin.DoesUserNeedPinUseCase
import com.syrono.mseapp.core.authentication.pin.DoesUserNeedPinUseCaseImpl
import com.syrono.mseapp.core.authentication.pin.EnterPinUseCase
import com.syrono.mseapp.core.authentication.pin.EnterPinUseCaseImpl
import com.syrono.mseapp.core.authentication.pin.HasPinUseCase
import com.syrono.mseapp.core.authentication.pin.HasPinUseCaseImpl
import com.syrono.mseapp.core.authentication.pin.PinRepository
import com.syrono.mseapp.core.authentication.pin.StorePin
import com.syrono.mseapp.core.authentication.pin.StorePinUseCase
import com.syrono.mseapp.core.authentication.security.RandomSaltBuilder
import com.syrono.mseapp.core.authentication.security.SaltBuilder
import com.syrono.mseapp.core.authentication.security.SaltedWordHasher
import com.syrono.mseapp.core.authentication.security.WordHasher
import com.syrono.mseapp.features.pin.confirming.ConfirmPinViewModel
import com.syrono.mseapp.features.pin.entry.EnterPinViewModel
import com.syrono.mseapp.features.pin.setting.PinScreenViewModel
import com.syrono.mseapp.features.pin.start.SetPinLandingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import java.security.SecureRandom

/**
 * With createdAtStart false, nothing here is built when Koin starts; each definition is created on
 * first request.
 */
val pinFeatureModule = module(createdAtStart = false) {
    // A single, so all use cases share one PinLocalStorage; its Context must come from another
    // loaded module.
    single<PinRepository> {
        PinLocalStorage(context = get())
    }
    // A factory, so each WordHasher gets a new RandomSaltBuilder over a fresh SecureRandom.
    factory<SaltBuilder> {
        RandomSaltBuilder(SecureRandom())
    }
    factory<WordHasher> {
        SaltedWordHasher(saltBuilder = get())
    }
    factory<StorePinUseCase> {
        StorePin(repository = get(), wordHasher = get())
    }
    factory<EnterPinUseCase> {
        EnterPinUseCaseImpl(repository = get(), hasher = get())
    }
    viewModel {
        PinScreenViewModel(get())
    }
    viewModel {
        // Each bare get() takes its type from the matching constructor parameter, so every
        // parameter type needs a definition.
        ConfirmPinViewModel(get(), get(), get(), get())
    }
    viewModel {
        EnterPinViewModel(get(), get(),
        get(), get(), get())
    }
    factory<HasPinUseCase> {
        HasPinUseCaseImpl(pinRepo = get())
    }
    viewModel {
        SetPinLandingViewModel()
    }
    viewModel {
        ExitPinFlowViewModel(get())
    }
    factory<DoesUserNeedPinUseCase> {
        DoesUserNeedPinUseCaseImpl(hasPinUseCase = get())
    }
    factory<DeletePinFromStorageUseCase> {
        DeletePinFromStorage(pinRepository = get())
    }
}
