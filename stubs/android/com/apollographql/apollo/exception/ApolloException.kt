// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.apollographql.apollo.exception

open class ApolloException @JvmOverloads constructor(message: String, cause: Throwable? = null) :
    Exception(message, cause)
