/*
 * Adapts Apollo's GraphQL callback to a coroutine continuation, so content-updating mutations can
 * suspend until a Result arrives.
 */
package com.syrono.mseapp.features.content.repository.services

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.UpdateContentError
import com.syrono.mseapp.core.results.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class UpdateContent<T> {

    protected fun makeCallback(content: Content, continuation: Continuation<Result<UpdateContentError, Content>>) = object : GraphQLCall.Callback<T>() {

        override fun onResponse(response: Response<T>) {
            // Any GraphQL error makes the result a failure, even if data came back. On success,
            // the content passed in is returned rather than the response data.
            if (response.hasErrors()) continuation.resume(Result.Failure(makeError(content, response)))
            else continuation.resume(Result.Success(content))
        }

        override fun onFailure(exception: ApolloException) {
            continuation.resumeWithException(exception)
        }

        private fun makeError(content: Content, response: Response<T>): UpdateContentError =
            response.errors().joinToString { it.message() ?: "" }.let {
                UpdateContentError(content, it)
            }
    }
}
