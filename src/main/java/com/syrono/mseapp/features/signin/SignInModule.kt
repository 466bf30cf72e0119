/*
 * Wires the sign-in feature into Koin dependency injection. Use cases are built fresh on each
 * request, the view model is scoped to its Android owner, and the content state manager and
 * sign-in user repository are shared singletons. Each get<T>() runs only when its enclosing
 * definition is first requested, so the order of declarations here does not matter. Every
 * requested type must be declared in some module loaded into the same Koin graph, or creation
 * fails at runtime.
 */
package com.syrono.mseapp.features.signin

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.backend.auth.LocalSignUpRepository
import com.syrono.mseapp.backend.auth.SignInUserRepository
import com.syrono.mseapp.backend.auth.SignInUserRepositoryImpl
import com.syrono.mseapp.backend.auth.VerificationCodeRepository
import com.syrono.mseapp.core.analytics.AnalyticsProvider
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.DoesUserNeedPinUseCase
import com.syrono.mseapp.core.content.repositories.SaveContentStateManager
import com.syrono.mseapp.core.content.repositories.SaveContentStateManagerImpl
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.core.notifications.PushNotificationUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.signin.ClearUserDataUseCase
import com.syrono.mseapp.core.signin.ClearUserDataUseCaseImpl
import com.syrono.mseapp.core.signin.SignInUseCase
import com.syrono.mseapp.core.signin.SignInUseCaseImpl
import com.syrono.mseapp.core.signup.DestinationPostAuthenticationUseCase
import com.syrono.mseapp.core.tool.UserConsentRepository
import com.syrono.mseapp.core.userprofile.OnboardingProgressRepository
import com.syrono.mseapp.core.userprofile.UserNameRepository
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.features.signup.EmailVerifier
import com.syrono.mseapp.features.signup.PasswordVerifier
import com.lanvevel.login.logincore.LoginAuthentication
import com.lanvevel.login.logincore.LogoutUserAuthentication
import com.lanvevel.login.logincore.repositories.SignInStatusRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val signInModule = module {
    // Because this is a factory, every injection of SignInUseCase builds a new SignInUseCaseImpl,
    // so no instance is shared between callers through Koin.
    factory<SignInUseCase> {
        SignInUseCaseImpl(
            get<AuthenticationRepository>(),
            get<AnalyticsProvider>()
        )
    }
    // The SaveContentStateManager passed here comes from the single declaration below, so every
    // ClearUserDataUseCaseImpl and every other consumer receive the one
    // SaveContentStateManagerImpl instance.
    factory<ClearUserDataUseCase> {
        ClearUserDataUseCaseImpl(
            get<SaveContentStateManager>(),
            get<UserConsentRepository>(),
            get<OnboardingProgressRepository>(),
            get<UserNameRepository>()
        )
    }
    factory<SignInCCInfoUseCase> { SignInCCInfoUseCaseImpl(get<FeatureTogglesRepository>()) }
    // The viewModel definition makes Koin return the same SignInViewModel to the same
    // ViewModelStoreOwner across configuration changes. Named arguments bind each dependency to
    // its constructor parameter, so reordering them is harmless.
    viewModel {
        SignInViewModel(
            useCase = get<SignInUseCase>(),
            emailVerifier = get<EmailVerifier>(),
            passwordVerifier = get<PasswordVerifier>(),
            profileUseCase = get<UserProfileUseCase>(),
            analyticsUseCase = get<AnalyticsUseCase>(),
            manageContent = get<ManageUserContentUseCase>(),
            doesUserNeedPinUseCase = get<DoesUserNeedPinUseCase>(),
            pushNotificationsUseCase = get<PushNotificationUseCase>(),
            onFlowCompleteUseCase = get<DestinationPostAuthenticationUseCase>(),
            signInCCInfoUseCase = get<SignInCCInfoUseCase>()
        )
    }
    single<SaveContentStateManager> { SaveContentStateManagerImpl() }
    // As a single, one SignInUserRepositoryImpl is created on first request and reused afterwards,
    // so any state it keeps is shared by all callers.
    single<SignInUserRepository> {
        SignInUserRepositoryImpl(
            coroutineScope = get<CoroutineScope>(),
            signUpRepository = get<LocalSignUpRepository>(),
            verificationCodeRepo = get<VerificationCodeRepository>(),
            loginUserRepo = get<LoginAuthentication>(),
            signedInStatusRepository = get<SignInStatusRepository>(),
            logoutRepo = get<LogoutUserAuthentication>()
        )
    }
}
