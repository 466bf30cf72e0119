/*
 * Wires the AppSync client factory into Koin, with the client builder configured from the Android
 * context and its AWS configuration.
 */
package com.syrono.mseapp.application.appsync

import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.syrono.mseapp.application.cognito.CognitoTokenProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appSyncModule = module {
    // single creates one instance, so every consumer shares this builder and token provider.
    single {
        AppSyncServices(
            cognitoTokenProvider = CognitoTokenProvider(),
            builder = AWSAppSyncClient.builder()
                .context(androidContext())
                .awsConfiguration(AWSConfiguration(androidContext()))
        )
    }
}
