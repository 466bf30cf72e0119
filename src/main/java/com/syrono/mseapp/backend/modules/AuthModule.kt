/*
 * Binds the login library's authentication interfaces to Cognito-backed implementations for Koin
 * injection. Login and logout each get one shared async wrapper, and the plain interfaces resolve
 * to that same object. Reset password, sign-in status, registration and post-login destination are
 * factories, so each injection builds a new object.
 */
package com.syrono.mseapp.backend.modules

import com.syrono.mseapp.backend.auth.UsernameGenerator
import com.syrono.mseapp.backend.auth.UsernameGeneratorImpl
import com.syrono.mseapp.core.launch.DestinationAfterFlowCompleteRepository
import com.syrono.mseapp.core.signup.DestinationPostAuthenticationUseCase
import com.syrono.mseapp.core.signup.DestinationPostAuthenticationUseCaseImpl
import com.lanvevel.cognitologin.CognitoAuthenticationImpl
import com.lanvevel.cognitologin.CognitoLogoutUserImpl
import com.lanvevel.cognitologin.CognitoRegistrationImpl
import com.lanvevel.cognitologin.CognitoResetPasswordImpl
import com.lanvevel.cognitologin.CognitoSignInStatusRepositoryImpl
import com.lanvevel.login.logincore.CreateUserAuthentication
import com.lanvevel.login.logincore.LoginAuthentication
import com.lanvevel.login.logincore.LogoutUserAuthentication
import com.lanvevel.login.logincore.ResetPasswordAuthentication
import com.lanvevel.login.logincore.async.AsyncLoginAuthentication
import com.lanvevel.login.logincore.async.AsyncLogoutUserAuthentication
import com.lanvevel.login.logincore.async.AsyncUserAuthentication
import com.lanvevel.login.logincore.async.CompositeAsyncCallbacks
import com.lanvevel.login.logincore.repositories.SignInStatusRepository
import org.koin.dsl.module

val authModule = module {

    // The list holds the login and logout singletons bound below, not new copies. Koin resolves
    // these lookups only when this single is first requested, so declaring them later in the
    // module works.
    single<AsyncUserAuthentication> {
        CompositeAsyncCallbacks(listOf(get<AsyncLoginAuthentication>(), get<AsyncLogoutUserAuthentication>()))
    }

    // This returns the AsyncLoginAuthentication singleton, so both types share one object and its
    // state.
    single<LoginAuthentication> {
        get<AsyncLoginAuthentication>()
    }

    single<AsyncLoginAuthentication> {
        AsyncLoginAuthentication(CognitoAuthenticationImpl())
    }

    factory<ResetPasswordAuthentication> {
        CognitoResetPasswordImpl()
    }

    factory<SignInStatusRepository> {
        CognitoSignInStatusRepositoryImpl()
    }

    single<AsyncLogoutUserAuthentication> {
        AsyncLogoutUserAuthentication(CognitoLogoutUserImpl())
    }
    // This returns the shared logout wrapper rather than building a second CognitoLogoutUserImpl.
    single<LogoutUserAuthentication> {
        get<AsyncLogoutUserAuthentication>()
    }

    factory<CreateUserAuthentication> {
        CognitoRegistrationImpl()
    }

    single<UsernameGenerator> {
        UsernameGeneratorImpl()
    }

    // Koin throws if DestinationAfterFlowCompleteRepository is not defined in some loaded module
    // when this factory is first requested.
    factory<DestinationPostAuthenticationUseCase> { DestinationPostAuthenticationUseCaseImpl(get<DestinationAfterFlowCompleteRepository>()) }
}
