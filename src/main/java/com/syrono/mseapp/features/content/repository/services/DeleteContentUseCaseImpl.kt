/*
 * Removes a saved content item with an AppSync GraphQL mutation and turns the outcome into a
 * Result. The mutation's url is the content url after the injected ContentUrlFormatter has
 * processed it. The mutation is enqueued on the AppSync client with a callback from makeCallback,
 * which receives the suspended continuation. Errors go to the GraphQLErrorManager delegate that
 * was built with the analytics use case.
 */
package com.syrono.mseapp.features.content.repository.services

import com.amazonaws.amplify.generated.graphql.RemoveSavedArticleMutation
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.UpdateContentError
import com.syrono.mseapp.core.content.services.DeleteContentUseCase
import com.syrono.mseapp.core.results.Result
import com.syrono.mseapp.utils.appsync.DefaultGraphQLErrorManagerImpl
import com.syrono.mseapp.utils.appsync.GraphQLErrorManager
import com.syrono.mseapp.utils.appsync.GraphQLOperation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * An implementation of a [DeleteContentUseCase]
 */
class DeleteContentUseCaseImpl(
    private val appSyncServices: AppSyncServices,
    private val urlFormatter: ContentUrlFormatter,
    analyticsUseCase: AnalyticsUseCase
) :
    UpdateContent<RemoveSavedArticleMutation.Data>(),
    DeleteContentUseCase,
    GraphQLErrorManager by DefaultGraphQLErrorManagerImpl(analyticsUseCase) {

    /**
     * Removes a [Content] from a user's list of saved content.
     *
     * @param content The content to remove
     */
    override suspend fun delete(
        content: Content
    ): Result<UpdateContentError, Content> {
        try {
            val client = appSyncServices.getClient()
            // Waits at most 30 seconds; on timeout withTimeoutOrNull yields null, and the elvis
            // turns that into a failure for the same content.
            return withTimeoutOrNull(30_000L) {
                // Turns the callback-based enqueue into a suspension whose result is whatever the
                // makeCallback callback resumes the continuation with.
                return@withTimeoutOrNull suspendCancellableCoroutine<Result<UpdateContentError, Content>> { continuation ->
                    client.mutate(contentAsDeleteMutation(content)).enqueue(makeCallback(content, continuation))
                }
            } ?: Result.Failure(
                UpdateContentError(
                    content,
                    "Deleting timed out"
                )
            )
        } catch (apolloError: ApolloException) {
            // An ApolloException thrown while getting the client or enqueuing the call goes to the
            // delegated onError and is returned as a failure, not rethrown.
            onError(apolloError, GraphQLOperation.RemoveSavedArticleMutation)
            return Result.Failure(
                UpdateContentError(
                    content,
                    apolloError.localizedMessage ?: ""
                )
            )
        }
    }

    /**
     * The url key is the formatter's output, not the raw content url.
     */
    fun contentAsDeleteMutation(content: Content): RemoveSavedArticleMutation {
        return RemoveSavedArticleMutation.builder().url(urlFormatter.formatStringForStoring(content.url)).build()
    }
}
