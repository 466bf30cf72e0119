/*
 * Registers the user-profile dependencies in a Koin module, binding each interface to its
 * implementation. Koin resolves each get() by the required type when a definition is first
 * requested, so the order of declarations here does not matter. Definitions marked single share
 * one instance within the container, while factory ones are rebuilt on every request.
 */
package com.syrono.mseapp.features.userprofile

import com.syrono.mseapp.backend.userprofile.RemoteUserProfileRepositoryImpl
import com.syrono.mseapp.core.repositories.AuthenticatedUserNameRepository
import com.syrono.mseapp.core.userprofile.OnboardingProgressRepository
import com.syrono.mseapp.core.userprofile.OnboardingProgressRepositoryImpl
import com.syrono.mseapp.core.userprofile.RemoteUserProfileRepository
import com.syrono.mseapp.core.userprofile.UserNameRepository
import com.syrono.mseapp.core.userprofile.UserNameRepositoryImpl
import com.syrono.mseapp.core.userprofile.UserNameRetrievalUseCase
import com.syrono.mseapp.core.userprofile.UserNameRetrievalUseCaseImpl
import com.syrono.mseapp.core.userprofile.UserProfileRepository
import com.syrono.mseapp.core.userprofile.UserProfileRepositoryImpl
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.userprofile.UserProfileUseCaseImpl
import com.syrono.mseapp.repositories.AuthenticatedUserNameRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val userProfileModule = module {

    factory<AuthenticatedUserNameRepository> {
        AuthenticatedUserNameRepositoryImpl()
    }

    factory<UserProfileUseCase> {
        UserProfileUseCaseImpl(
            authenticationRepository = get(),
            userRepo = get(),
            userObjectUpdateStateRepository = get()
        )
    }

    // As a single, this is built only once, so the factory-made remote repository it receives
    // stays in use for the container's lifetime.
    single<UserProfileRepository> {
        UserProfileRepositoryImpl(
            remoteUserRepo = get(),
            onboardingProgressRepo = get(),
            userNameRepository = get(),
            consentRepository = get()
        )
    }

    factory<RemoteUserProfileRepository> {
        // The first argument is looked up under the "authenticated" qualifier rather than the
        // unqualified definition of its type.
        RemoteUserProfileRepositoryImpl(
            get(named("authenticated")),
            get()
        )
    }

    // Single, so the profile repository and any other consumer share one instance.
    single<OnboardingProgressRepository> {
        OnboardingProgressRepositoryImpl()
    }

    single<UserNameRepository> {
        UserNameRepositoryImpl()
    }

    factory<UserNameRetrievalUseCase> {
        UserNameRetrievalUseCaseImpl(
            userNameRepository = get()
        )
    }

}
