// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.amazonaws.mobileconnectors.appsync

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.fetcher.ResponseFetcher

class AppSyncCall<D : Operation.Data, T, V : Operation.Variables> internal constructor(
    private val client: AWSAppSyncClient,
    private val operation: Operation<D, T, V>,
) : GraphQLCall<T> {

    /** The client keeps no cache, so every fetcher asks the server. */
    fun responseFetcher(fetcher: ResponseFetcher): AppSyncCall<D, T, V> = this

    /**
     * Every enqueue posts the operation again, whereas the library's call throws when it is
     * enqueued a second time.
     */
    override fun enqueue(callback: GraphQLCall.Callback<T>?) = client.execute(operation, callback)
}
