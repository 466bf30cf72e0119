/*
 * Fetches the user feed from AppSync as a suspending call and reports the outcome as a
 * UserFeedEvent. The callback-based query is bridged into the coroutine through
 * UserFeedGraphQLCallback. The GraphQLErrorManager interface is delegated to
 * GraphQLErrorManagerSignOutImpl, built from the same sign-out and analytics use cases. An
 * ApolloException from the query goes to onError, and the caller then gets a generic failure event
 * instead of an exception.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.repositories

import com.amazonaws.amplify.generated.graphql.GetUserFeedQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.mymse.models.UserFeedEvent
import com.syrono.mseapp.core.home.mymse.models.UserFeedEventFailureCause
import com.syrono.mseapp.core.repositories.UserFeedRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.utils.appsync.GraphQLErrorManager
import com.syrono.mseapp.utils.appsync.GraphQLErrorManagerSignOutImpl
import com.syrono.mseapp.utils.appsync.GraphQLOperation
import kotlin.coroutines.suspendCoroutine

class UserFeedRepositoryImpl constructor(
    private val appSyncServices: AppSyncServices,
    private val signOutUseCase: SignOutUseCase,
    analyticsUseCase: AnalyticsUseCase
) : UserFeedRepository, GraphQLErrorManager by GraphQLErrorManagerSignOutImpl(signOutUseCase, analyticsUseCase) {

    /**
     * A success event comes straight from the callback, and a thrown ApolloException becomes a
     * generic failure.
     */
    override suspend fun getUserFeed(): UserFeedEvent {
        try {
            val client = appSyncServices.getClient()
            // Bridges the AppSync callback into the coroutine
            return suspendCoroutine { cont ->
                client.query(GetUserFeedQuery.builder().build())
                    .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                    .enqueue(UserFeedGraphQLCallback(cont))
            } ?: UserFeedEvent.UserFeedFailureEvent(UserFeedEventFailureCause.GENERIC)
        } catch (e: ApolloException) {
            // Delegated to GraphQLErrorManagerSignOutImpl with this operation's tag. Its return
            // value is ignored here.
            onError(e, GraphQLOperation.GetUserFeedQuery)
        }
        // Only reached after an ApolloException, because the try block otherwise returns, and
        // other exception types propagate.
        return UserFeedEvent.UserFeedFailureEvent(UserFeedEventFailureCause.GENERIC)
    }
}
