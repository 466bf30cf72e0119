package com.syrono.mseapp.application.appsync

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.syrono.mseapp.application.cognito.CognitoTokenProvider

class AppSyncServices(
    private val cognitoTokenProvider: CognitoTokenProvider,
    private val builder: AWSAppSyncClient.Builder
) {
    // Refreshes the Cognito ID token before building a client that authenticates with it.
    suspend fun getClient(): AWSAppSyncClient {
        cognitoTokenProvider.refreshToken()
        // Each call rebuilds a client from the same shared builder, so configuration set here
        // carries across calls.
        return builder.cognitoUserPoolsAuthProvider(cognitoTokenProvider).build()
    }
}
