// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.apollographql.apollo

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

interface GraphQLCall<T> {
    fun enqueue(callback: Callback<T>?)

    /** Exactly one of the two is called for each enqueued call. */
    abstract class Callback<T> {
        abstract fun onResponse(response: Response<T>)

        abstract fun onFailure(e: ApolloException)
    }
}
