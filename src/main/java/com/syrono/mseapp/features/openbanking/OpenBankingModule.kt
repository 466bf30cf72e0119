/*
 * Registers a Koin module that wires up the open banking feature: two view models, a code
 * generator, a confirmation use case, hashing and encoding helpers, a repository and a code
 * verifier repository. Each `get()` is resolved by type from the loaded modules when the object is
 * created.
 */
package com.syrono.mseapp.features.openbanking

import com.syrono.mseapp.backend.openbanking.OpenBankingRepositoryImpl
import com.syrono.mseapp.core.openbanking.CodeVerifierRepository
import com.syrono.mseapp.core.openbanking.CodeVerifierRepositoryImpl
import com.syrono.mseapp.core.openbanking.Encoder
import com.syrono.mseapp.core.openbanking.Hasher
import com.syrono.mseapp.core.openbanking.OpenBankingCodeConfirmationUseCase
import com.syrono.mseapp.core.openbanking.OpenBankingCodeConfirmationUseCaseImpl
import com.syrono.mseapp.core.openbanking.OpenBankingCodeGenerator
import com.syrono.mseapp.core.openbanking.OpenBankingCodeGeneratorImpl
import com.syrono.mseapp.core.openbanking.OpenBankingRepository
import com.syrono.mseapp.features.openbanking.connect.OpenBankingConnectViewModel
import com.syrono.mseapp.features.openbanking.verification.OpenBankingVerificationViewModel
import com.syrono.mseapp.utils.EncoderImpl
import com.syrono.mseapp.utils.HasherImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val openBankingModule = module {

    // View models created through `viewModel` are scoped to their Android owner, while `factory`
    // builds a new instance on every injection.
    viewModel { OpenBankingConnectViewModel(get(), get(), get()) }
    viewModel {
        OpenBankingVerificationViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get())
    }
    factory<OpenBankingCodeGenerator> {OpenBankingCodeGeneratorImpl(get(), get(), get())}
    factory<OpenBankingCodeConfirmationUseCase> { OpenBankingCodeConfirmationUseCaseImpl(get()) }
    factory<Hasher> { HasherImpl() }
    factory<Encoder> { EncoderImpl() }
    // The first dependency is looked up under the "authenticated" qualifier, so a definition with
    // that name must exist in a loaded module, or creation fails.
    factory<OpenBankingRepository> { OpenBankingRepositoryImpl(get(named("authenticated")), get(), get()) }
    // `single` makes this the only instance in the container, so every consumer gets the same
    // object.
    single<CodeVerifierRepository> { CodeVerifierRepositoryImpl() }
}
