/*
 * Sends an AppSync mutation that marks a content item's URL as something the user wants fewer
 * articles like, turning Apollo's callback API into a suspend function. The public method builds
 * the mutation from the content, enqueues it with a callback object that resumes the waiting
 * coroutine, and limits the wait with a timeout. Apollo failures go through the delegated error
 * manager before being rethrown as the repository's own exception.
 */
package com.syrono.mseapp.features.content.repository

import com.amazonaws.amplify.generated.graphql.LessLikeArticleMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.IndicateInterestRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.utils.appsync.GraphQLErrorManager
import com.syrono.mseapp.utils.appsync.GraphQLErrorManagerSignOutImpl
import com.syrono.mseapp.utils.appsync.GraphQLOperation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implementation of [IndicateInterestRepository].
 * @property appSyncServices is the instance of [AppSyncServices] for accessing the AppSync client.
 */
class IndicateInterestRepositoryImpl (
    val appSyncServices: AppSyncServices,
    signOutUseCase: SignOutUseCase,
    analyticsUseCase: AnalyticsUseCase
) : IndicateInterestRepository, GraphQLErrorManager by GraphQLErrorManagerSignOutImpl(signOutUseCase, analyticsUseCase) {


    override suspend fun updateShowUserLessArticlesLikeContent(content: Content) {
        try {
            val client = appSyncServices.getClient()
            // Stays null if the mutation did not complete within the timeout
            var data: Unit? = null
            // 30_000 ms is 30 seconds; on expiry withTimeoutOrNull cancels the pending suspension
            // and returns null, so data is never assigned.
            withTimeoutOrNull(30_000) {
                data = suspendCancellableCoroutine { coroutine ->
                    client.mutate(urlToMutation(content)).enqueue(buildGraphQLCall(coroutine))
                }
            }
            // Only the error-free callback path resumes with Unit, so a non-null data means the
            // mutation completed without errors.
            if (data == null) {
                throw IndicateInterestException.LessLikeThisFailedException(Exception("Updating interests timed out"))
            }
        } catch (e: ApolloException) {
            onError(e, GraphQLOperation.LessLikeArticleMutation)
            throw IndicateInterestException.LessLikeThisFailedException(e)
        }
    }

    private fun urlToMutation(content: Content) =
        LessLikeArticleMutation.builder()
            .url(content.url)
            .build()

    private fun buildGraphQLCall(continuation: Continuation<Unit>) =
        object: GraphQLCall.Callback<LessLikeArticleMutation.Data>() {
            override fun onResponse(response: Response<LessLikeArticleMutation.Data>) {
                if (response.hasErrors()) {
                    // Messages are joined with the default ", " separator, and null messages
                    // become empty, so errors "A" and null yield "A, ".
                    val message = response.errors().joinToString { it.message() ?: "" }
                    val exception = Exception(message)
                    continuation.resumeWithException(IndicateInterestException.LessLikeThisFailedException(exception))
                } else {
                    continuation.resume(Unit)
                }
            }
            // The exception resurfaces at the suspension point and is caught by the
            // ApolloException handler in the calling method.
            override fun onFailure(e: ApolloException) {
                continuation.resumeWithException(e)
            }
        }
}
