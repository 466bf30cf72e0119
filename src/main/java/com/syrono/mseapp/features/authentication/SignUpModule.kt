/*
 * Registers the sign-up and authentication repositories with Koin as app-wide singletons, each
 * bound to its interface so callers request the interface type. Koin builds each one lazily on
 * first request and resolves its constructor arguments by type at that moment, so declaration
 * order inside the module does not matter. CreateAccountRepository and VerificationCodeRepository
 * receive the same LocalSignUpRepository and CreateUserAuthentication instances and so share their
 * state. SignInStatusRepository, SignInUserRepository, UsernameGenerator and the lanvevel types
 * are not bound here and must come from another module in the same Koin context, or the first
 * lookup fails.
 */
package com.syrono.mseapp.features.authentication

import com.syrono.mseapp.backend.auth.ActiveSessionRepository
import com.syrono.mseapp.backend.auth.ActiveSessionRepositoryImpl
import com.syrono.mseapp.backend.auth.AuthenticationRepositoryImpl
import com.syrono.mseapp.backend.auth.CreateAccountRepository
import com.syrono.mseapp.backend.auth.CreateAccountRepositoryImpl
import com.syrono.mseapp.backend.auth.LocalSignUpRepository
import com.syrono.mseapp.backend.auth.LocalSignUpRepositoryImpl
import com.syrono.mseapp.backend.auth.ResetPasswordRepository
import com.syrono.mseapp.backend.auth.ResetPasswordRepositoryImpl
import com.syrono.mseapp.backend.auth.SignInUserRepository
import com.syrono.mseapp.backend.auth.UsernameGenerator
import com.syrono.mseapp.backend.auth.UsernameRepository
import com.syrono.mseapp.backend.auth.VerificationCodeRepository
import com.syrono.mseapp.backend.auth.VerificationCodeRepositoryImpl
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.lanvevel.login.logincore.CreateUserAuthentication
import com.lanvevel.login.logincore.ResetPasswordAuthentication
import com.lanvevel.login.logincore.interfaces.AuthenticationRepository as LoginAuthenticationRepository
import com.lanvevel.login.logincore.repositories.SignInStatusRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val signUpModule = module {
    // Resolving this pulls in the whole graph below, so any unbound dependency surfaces the first
    // time this repository is requested.
    single<AuthenticationRepository> {
        AuthenticationRepositoryImpl(
            get<SignInStatusRepository>(),
            get<CreateAccountRepository>(),
            get<VerificationCodeRepository>(),
            get<SignInUserRepository>(),
            get<ResetPasswordRepository>(),
            get<ActiveSessionRepository>()
        )
    }
    single<LocalSignUpRepository> {
        LocalSignUpRepositoryImpl(
            get<UsernameRepository>()
        )
    }
    single<UsernameRepository> {
        // androidApplication() needs Koin started with an Android context, otherwise this binding
        // throws when first resolved.
        UsernameLocalStorage(androidApplication())
    }
    single<CreateAccountRepository> {
        CreateAccountRepositoryImpl(
            get<CreateUserAuthentication>(),
            get<LocalSignUpRepository>(),
            get<UsernameGenerator>(),
            get<VerificationCodeRepository>()
        )
    }
    single<ResetPasswordRepository> {
        ResetPasswordRepositoryImpl(
            get<ResetPasswordAuthentication>()
        )
    }
    single<VerificationCodeRepository> {
        VerificationCodeRepositoryImpl(
            get<LocalSignUpRepository>(),
            get<CreateUserAuthentication>()
        )
    }
    single<ActiveSessionRepository> {
        ActiveSessionRepositoryImpl(
            get<LoginAuthenticationRepository>()
        )
    }
}
