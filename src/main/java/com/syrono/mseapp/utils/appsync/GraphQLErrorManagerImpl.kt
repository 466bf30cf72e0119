/*
 * Shared GraphQL error handling: every failure is reported to analytics, and only an HTTP 401 is
 * passed on to the subclass's handleUnauthorisedException. Analytics sending comes from delegating
 * AnalyticsEventDispatcher to an AnalyticsEventDispatcherImpl built from the same use case.
 */
package com.syrono.mseapp.utils.appsync

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase

abstract class GraphQLErrorManagerImpl constructor(
    private val analyticsUseCase: AnalyticsUseCase
) : GraphQLErrorManager,
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    private val unauthorised = 401

    private fun sendEvent(
        operation: GraphQLOperation
    ) {
        onSendingEvent("error_graphql", mapOf(
            "operation" to operation.name
        ))
    }

    override suspend fun onError(error: ApolloException, operation: GraphQLOperation) {
        sendEvent(operation)
        // Non-HTTP errors cast to null, so they are only logged.
        if ((error as? ApolloHttpException)?.code() == unauthorised) {
            handleUnauthorisedException()
        }
    }
}
