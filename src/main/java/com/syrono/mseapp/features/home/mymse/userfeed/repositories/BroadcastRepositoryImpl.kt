/*
 * Fetches the current broadcast insight from AppSync by wrapping the callback-based query in
 * suspendCoroutine, so callers suspend until BroadcastInsightGraphQLCallback resumes them. An
 * ApolloException is passed to the delegated GraphQLErrorManager and then rethrown.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.repositories

import com.amazonaws.amplify.generated.graphql.GetBroadcastQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsight
import com.syrono.mseapp.core.repositories.BroadcastInsightRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.utils.appsync.GraphQLErrorManager
import com.syrono.mseapp.utils.appsync.GraphQLErrorManagerSignOutImpl
import com.syrono.mseapp.utils.appsync.GraphQLOperation
import kotlin.coroutines.suspendCoroutine

class BroadcastRepositoryImpl (
    private val appSyncServices: AppSyncServices,
    private val signOutUseCase: SignOutUseCase,
    analyticsUseCase: AnalyticsUseCase,
) :
    BroadcastInsightRepository,
    GraphQLErrorManager by GraphQLErrorManagerSignOutImpl(signOutUseCase, analyticsUseCase)
{

    override suspend fun getBroadcastInsight(): BroadcastInsight? {

        try {
            val appSyncClient = appSyncServices.getClient()

            // NETWORK_ONLY skips any cached response, so each call goes to the server, and the
            // coroutine stays suspended until the callback resumes it.
            return suspendCoroutine { continuation ->
                appSyncClient.query(GetBroadcastQuery.builder().build())
                    .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                    .enqueue(BroadcastInsightGraphQLCallback(continuation))
            }
        } catch (e: ApolloException) {
            // This catches an ApolloException thrown while obtaining the client as well as one
            // resumed from the callback. Rethrowing after onError keeps the failure visible to the
            // caller.
            onError(e, GraphQLOperation.GetBroadcastQuery)
            throw e
        }
    }
}
