/*
 * Fetches the bill manager feed from AppSync as a suspend call, always from the network rather
 * than the cache. The query is enqueued with a BillBusterGraphQLCallback that holds the
 * continuation and the URL checker, and the coroutine waits until that callback resumes it. A null
 * result becomes a failure event. Apollo exceptions first go to the delegated error manager, while
 * response failures are only wrapped.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.repositories

import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterRepository
import com.syrono.mseapp.core.home.billbuster.models.BillBusterFeedEvent
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.utils.UrlChecker
import com.syrono.mseapp.utils.appsync.GraphQLErrorManager
import com.syrono.mseapp.utils.appsync.GraphQLErrorManagerSignOutImpl
import com.syrono.mseapp.utils.appsync.GraphQLOperation
import kotlin.coroutines.suspendCoroutine

/**
 * Implementation for the BillBusterRepository used to interact with the backend
 * for returning the BillBuster model (AppSync).
 */
class BillBusterRepositoryImpl(
    private val appSyncServices: AppSyncServices,
    private val signOutUseCase: SignOutUseCase,
    private val urlChecker: UrlChecker,
    analyticsUseCase: AnalyticsUseCase
) : BillBusterRepository, GraphQLErrorManager by GraphQLErrorManagerSignOutImpl(signOutUseCase,
    analyticsUseCase) {

    /**
     * Only ApolloException and BillBusterResponseFailure turn into failure events; any other
     * exception reaches the caller.
     */
    override suspend fun getBillBuster(): BillBusterFeedEvent {
        return try {
            val client = appSyncServices.getClient()
            // suspend until the callback resumes the coroutine
            suspendCoroutine<BillBusterFeedEvent?> { continuation ->
                client
                    .query(GetBillManagerFeedQuery.builder().build())
                    .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                    .enqueue(BillBusterGraphQLCallback(continuation, urlChecker))
            } ?: BillBusterFeedEvent.BillBusterFailureEvent(Exception("List returned null"))
        } catch (exception: ApolloException) {
            // onError comes from the GraphQLErrorManagerSignOutImpl delegate built with the
            // sign-out and analytics use cases.
            onError(exception, GraphQLOperation.GetBillManager)
            BillBusterFeedEvent.BillBusterFailureEvent(exception)
        } catch (failure: BillBusterResponseFailure) {
            // Unlike the Apollo branch, this case is not reported to the error manager.
            BillBusterFeedEvent.BillBusterFailureEvent(failure)
        }
    }
}
