/*
 * Wires the bill-buster screens into Koin dependency injection by binding each interface to its
 * implementation. Resolution runs top down: a view model asks for its constructor arguments, Koin
 * supplies use cases, and those in turn receive repositories. Several of those repositories take a
 * dependency registered under the "authenticated" qualifier. Every use case and repository here is
 * a factory, so each lookup builds a new instance and this module shares nothing between them.
 */
package com.syrono.mseapp.features.home.mymse.billbuster

import com.syrono.mseapp.backend.billbuster.BillBusterCardAnswerRepositoryImpl
import com.syrono.mseapp.backend.billbuster.BillBusterCardRenameRepositoryImpl
import com.syrono.mseapp.backend.billbuster.BillBusterNewManualBillRepositoryImpl
import com.syrono.mseapp.backend.billbuster.BillBusterResetRemoveRepositoryImpl
import com.syrono.mseapp.core.home.billbuster.AddManualBillUseCase
import com.syrono.mseapp.core.home.billbuster.AddManualBillUseCaseImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterBannerStateRepo
import com.syrono.mseapp.core.home.billbuster.BillBusterBannerUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterBannerUseCaseImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterCardAnswerRepository
import com.syrono.mseapp.core.home.billbuster.BillBusterCardAnswerUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterCardAnswerUseCaseImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterCardFeedUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterCardFeedUseCaseImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterCardRenameRepository
import com.syrono.mseapp.core.home.billbuster.BillBusterCardRenameUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterCardRenameUseCaseImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterInitialStateUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterInitialStateUseCaseImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterNewManualBillRepository
import com.syrono.mseapp.core.home.billbuster.BillBusterRepository
import com.syrono.mseapp.core.home.billbuster.BillBusterResetRemoveRepository
import com.syrono.mseapp.core.home.billbuster.BillBusterResetRemoveUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterResetRemoveUseCaseImpl
import com.syrono.mseapp.core.home.billbuster.NewBillAddedDialogRepository
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.AddABillViewModel
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.NewBillAddedDialogRepositoryImpl
import com.syrono.mseapp.features.home.mymse.billbuster.repositories.BillBusterBannerStateRepoImpl
import com.syrono.mseapp.features.home.mymse.billbuster.repositories.BillBusterRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * This module must be loaded into Koin at startup. If a get() asks for a type that no loaded
 * module declares, resolution fails at runtime when that object is first requested.
 */
val billBusterModule = module {
    // BillBuster ViewModel
    viewModel {
        // Each get() takes its type from the matching constructor parameter, so adding or removing
        // a parameter there means adding or removing a get() here.
        BillBusterViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // UseCase
    factory<BillBusterInitialStateUseCase> { BillBusterInitialStateUseCaseImpl(get()) }
    factory<BillBusterCardFeedUseCase> { BillBusterCardFeedUseCaseImpl(get(), get()) }
    factory<BillBusterCardAnswerUseCase> { BillBusterCardAnswerUseCaseImpl(get()) }
    factory<BillBusterResetRemoveUseCase> { BillBusterResetRemoveUseCaseImpl(get()) }
    factory<BillBusterCardRenameUseCase> { BillBusterCardRenameUseCaseImpl(get()) }

    // Providers
    factory<BillBusterRepository> {
        // The binding is to the BillBusterRepository interface, so callers receive this
        // implementation without naming it.
        BillBusterRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<BillBusterCardAnswerRepository> {
        // The named qualifier selects the definition registered as "authenticated". A plain get()
        // would instead look for an unqualified definition of that type.
        BillBusterCardAnswerRepositoryImpl(
            get(named("authenticated")),
            get()
        )
    }

    factory<BillBusterResetRemoveRepository> {
        BillBusterResetRemoveRepositoryImpl(
            get(named("authenticated")),
            get()
        )
    }

    factory<BillBusterCardRenameRepository> {
        BillBusterCardRenameRepositoryImpl(
            get(named("authenticated")),
            get()
        )
    }

    /** ------------------------- Start Add a bill ------------------------- */
    factory<BillBusterBannerUseCase> { BillBusterBannerUseCaseImpl(get()) }
    factory<BillBusterBannerStateRepo> { BillBusterBannerStateRepoImpl(get()) }

    viewModel {
        // Declared with viewModel, so one instance lives for its owner's ViewModel scope, unlike
        // the factories around it.
        AddABillViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<AddManualBillUseCase> {
        AddManualBillUseCaseImpl(
            get(),
            get(),
            get()
        )
    }

    factory<BillBusterNewManualBillRepository> {
        // Uses the same "authenticated" qualifier as the card repositories above.
        BillBusterNewManualBillRepositoryImpl(
            get(named("authenticated")),
            get()
        )
    }
    // Unlike the remote repositories, this one takes a single unqualified dependency.
    factory<NewBillAddedDialogRepository> {
        NewBillAddedDialogRepositoryImpl(
            get()
        )
    }

    /** ------------------------- End Add a bill ------------------------- */
}
