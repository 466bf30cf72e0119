/*
 * Resumes the coroutine suspended in CardStateRepositoryImpl once the card-state mutation
 * completes. It resumes with Unit on a response without errors, and with an exception on GraphQL
 * errors or a transport failure.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.repositories

import com.amazonaws.amplify.generated.graphql.UpdateUserFeedCardStateMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class UpdateCardStateMutationCallback(private val continuation: Continuation<Unit>) :
    GraphQLCall.Callback<UpdateUserFeedCardStateMutation.Data>() {

    override fun onResponse(response: Response<UpdateUserFeedCardStateMutation.Data>) {
        // GraphQL errors in the response are turned into a generic Exception rather than an
        // ApolloException.
        if (response.hasErrors()) {
            continuation.resumeWithException(Exception("Error in response from UpdateCardStateMutation"))
        } else {
            continuation.resumeWith( Result.success(Unit) )
        }
    }

    override fun onFailure(exception: ApolloException) {
        continuation.resumeWithException(exception)
    }
}
