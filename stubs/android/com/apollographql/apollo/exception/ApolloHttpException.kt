// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.apollographql.apollo.exception

/** The server answered with an HTTP status outside 200..299. */
class ApolloHttpException(private val code: Int, httpMessage: String) :
    ApolloException("HTTP $code $httpMessage") {

    fun code(): Int = code
}
