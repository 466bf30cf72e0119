// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.amazonaws.mobileconnectors.appsync.sigv4

interface CognitoUserPoolsAuthProvider {
    /** Sent as the Authorization header of each call. */
    fun getLatestAuthToken(): String
}
