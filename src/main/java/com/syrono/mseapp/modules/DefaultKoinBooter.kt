/*
 * Starts the app's single Koin container in one startKoin call. It builds the shared Environment,
 * registers the Application as the Android context and loads the feature, backend and preference
 * modules listed below. Two backend modules each receive a freshly built AWSEnvironment, while the
 * Environment goes only into the shared module. Because startKoin sets up global state, boot can
 * succeed only once per process; a second call fails with KoinAppAlreadyStartedException and
 * leaves the running modules in place. Callers that depend on KoinBooter can receive this object.
 */
package com.syrono.mseapp.modules

import android.app.Application
import com.syrono.mseapp.analytics.analyticsModule
import com.syrono.mseapp.application.appsync.appSyncModule
import com.syrono.mseapp.application.navigation.navigationModule
import com.syrono.mseapp.backend.modules.authModule
import com.syrono.mseapp.backend.modules.buildAuthenticatedBackendModule
import com.syrono.mseapp.backend.modules.backendModule
import com.syrono.mseapp.backend.modules.buildBaseWithMockedDataBackendModule
import com.syrono.mseapp.features.authentication.signUpModule
import com.syrono.mseapp.features.authentication.initialOnboarding.initialOnBoardingModule
import com.syrono.mseapp.features.authentication.signout.signingOutModule
import com.syrono.mseapp.features.biometrics.biometricsModule
import com.syrono.mseapp.features.braze.brazeModule
import com.syrono.mseapp.features.categories.categorySelectionModule
import com.syrono.mseapp.features.content.contentModule
import com.syrono.mseapp.features.cookieconsent.cookieModule
import com.syrono.mseapp.features.forgotpassword.forgotPasswordModule
import com.syrono.mseapp.features.home.homeModule
import com.syrono.mseapp.features.home.chatbot.chatbotModule
import com.syrono.mseapp.features.home.manualbillentrymodal.manualBillEntryModule
import com.syrono.mseapp.features.home.mymse.myMseModule
import com.syrono.mseapp.features.home.mymse.billbuster.billBusterModule
import com.syrono.mseapp.features.home.mymse.userfeed.feedModule
import com.syrono.mseapp.features.home.search.searchModule
import com.syrono.mseapp.features.home.ssoaactionmodal.ssoActionModalModule
import com.syrono.mseapp.features.home.tools.homeToolsModule
import com.syrono.mseapp.features.home.tools.sections.regularpayments.regularPaymentsModule
import com.syrono.mseapp.features.menu.menuModule
import com.syrono.mseapp.features.notifications.pushNotificationsModule
import com.syrono.mseapp.features.openbanking.openBankingModule
import com.syrono.mseapp.features.pin.pinFeatureModule
import com.syrono.mseapp.features.resetpassword.resetPasswordModule
import com.syrono.mseapp.features.reviewrequest.reviewModule
import com.syrono.mseapp.features.settings.settingsModule
import com.syrono.mseapp.features.signin.signInModule
import com.syrono.mseapp.features.signup.signUpModules
import com.syrono.mseapp.features.tool.toolsModule
import com.syrono.mseapp.features.tool.broadbandunbundled.broadbandUnbundledModule
import com.syrono.mseapp.features.userprofile.userProfileModule
import com.syrono.mseapp.features.verification.verificationModule
import com.syrono.mseapp.launch.launchModule
import com.syrono.mseapp.sharedpreferences.adForMyMseModule
import com.syrono.mseapp.sharedpreferences.myMseOnboardingModule
import com.syrono.mseapp.sharedpreferences.userConsentModule
import com.syrono.mseapp.utils.ui.animations.animationModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.error.KoinAppAlreadyStartedException

object DefaultKoinBooter : KoinBooter {
    /**
     * Declared so that Java callers see the checked exception; Koin raises it when startKoin runs
     * while a global Koin application already exists.
     */
    @Throws(KoinAppAlreadyStartedException::class)
    override fun boot(app: Application): KoinApplication {
        // Built before startKoin so its URLs, including any mse.backend rewrite, are fixed when
        // the shared module is created. The property is read when build runs, so changing it
        // afterwards does not affect this instance.
        val environment = EnvironmentBuilder.build()
        // The configuration block runs before boot returns, and the started KoinApplication is
        // handed back to the caller rather than discarded.
        return startKoin {
            // Binds the Application as the Context that module definitions obtain through
            // androidContext().
            androidContext(app)

            // Modules load in list order. Where several declare the same type, that order can
            // decide which definition is resolved, so moving entries around can change behaviour.
            // Each AWSEnvironmentBuilder.build() call in this list makes its own AWSEnvironment
            // and reads mse.backend again.
            modules(
                // Core
                buildSharedModule(environment),

                pushNotificationsModule,
                ssoActionModalModule,

                // Application
                launchModule,
                navigationModule,
                searchModule,

                // Backend
                backendModule,
                buildAuthenticatedBackendModule(AWSEnvironmentBuilder.build()),
                biometricsModule,
                pinFeatureModule,

                // Features:
                homeModule,
                menuModule,

                // Authentication
                authModule,
                signUpModules,
                verificationModule,
                signInModule,
                forgotPasswordModule,
                resetPasswordModule,
                signInModule,

                myMseModule,
                appSyncModule,
                feedModule,
                openBankingModule,
                toolsModule,
                userProfileModule,
                userConsentModule,
                categorySelectionModule,
                brazeModule,
                broadbandUnbundledModule,
                homeToolsModule,
                contentModule,
                brazeModule,
                utilsModule,
                settingsModule,
                signingOutModule,
                regularPaymentsModule,
                adForMyMseModule,
                myMseOnboardingModule,
                signUpModule,
                analyticsModule,
                initialOnBoardingModule,
                buildBaseWithMockedDataBackendModule(AWSEnvironmentBuilder.build()),
                cookieModule,
                billBusterModule,
                animationModule,
                reviewModule,
                chatbotModule,
                manualBillEntryModule,
            )
        }
    }

}
