/*
 * Bridges an asynchronous AppSync GetBroadcast query back into a suspended coroutine. The
 * repository hands its continuation to this callback, and one of the two overrides resumes it:
 * with the mapped BroadcastInsight, with null, or with the Apollo failure.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.repositories

import com.amazonaws.amplify.generated.graphql.GetBroadcastQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsight
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class BroadcastInsightGraphQLCallback (private val continuation: Continuation<BroadcastInsight?>) :
    GraphQLCall.Callback<GetBroadcastQuery.Data>() {

    override fun onResponse(response: Response<GetBroadcastQuery.Data>) {
        // Resumes with null when the response carries no broadcast
        response.data()?.getBroadcast()?.let { broadcastInsightResponse ->
            continuation.resumeWith(Result.success(broadcastInsightResponse.toDataModel()))
        } ?: continuation.resumeWith(Result.success(null))
    }

    override fun onFailure(error: ApolloException) {
        // Resuming with an exception makes suspendCoroutine throw it in the caller, where the
        // repository's ApolloException handler receives it.
        continuation.resumeWithException(error)
    }

    private fun GetBroadcastQuery.GetBroadcast.toDataModel(): BroadcastInsight {
        return BroadcastInsight(id(), title(), highlights(), articleUrl())
    }
}
