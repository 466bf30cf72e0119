/*
 * Saves a content item through an AppSync GraphQL mutation and turns the callback-based Apollo
 * call into a suspending result. save builds the mutation from the content and enqueues it with a
 * callback from UpdateContent that resumes the suspended coroutine. Timeouts and Apollo exceptions
 * become failures, and exceptions are also reported through the delegated error manager.
 */
package com.syrono.mseapp.features.content.repository.services

import com.amazonaws.amplify.generated.graphql.SaveArticleMutation
import com.amazonaws.amplify.generated.graphql.type.ArticleToSave
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.UpdateContentError
import com.syrono.mseapp.core.content.services.SaveContentUseCase
import com.syrono.mseapp.core.results.Result
import com.syrono.mseapp.core.utils.DateTimeProvider
import com.syrono.mseapp.utils.appsync.DefaultGraphQLErrorManagerImpl
import com.syrono.mseapp.utils.appsync.GraphQLErrorManager
import com.syrono.mseapp.utils.appsync.GraphQLOperation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class SaveContentUseCaseImpl(
    private val appSyncServices: AppSyncServices,
    private val dateProvider: DateTimeProvider,
    private val urlFormatter: ContentUrlFormatter,
    analyticsUseCase: AnalyticsUseCase,
) : SaveContentUseCase, GraphQLErrorManager by DefaultGraphQLErrorManagerImpl(analyticsUseCase), UpdateContent<SaveArticleMutation.Data>() {

    override suspend fun save(content: Content): Result<UpdateContentError, Content> {

        try {
            val client = appSyncServices.getClient()

            // set 30s timeout.
            return withTimeoutOrNull(30_000) {
                // The callback resumes this continuation once, with a Success, a Failure holding
                // the GraphQL error messages, or an ApolloException. If 30 seconds pass first,
                // withTimeoutOrNull returns null and the elvis yields the timeout failure.
                suspendCancellableCoroutine<Result<UpdateContentError, Content>> { continuation ->
                    client.mutate(makeMutationFor(content)).enqueue(makeCallback(content, continuation))
                }
            } ?: Result.Failure(UpdateContentError(content, "Saving timed out"))
        } catch (e: ApolloException) {
            // An ApolloException handed to the callback's onFailure is rethrown at the suspension
            // point, so it arrives here too. It is reported, then returned as a Failure with an
            // empty message if it has none.
            onError(e, GraphQLOperation.SaveArticleMutation)
            return Result.Failure(UpdateContentError(content, e.localizedMessage ?: ""))
        }
    }

    fun makeMutationFor(content: Content): SaveArticleMutation {
        return SaveArticleMutation
            .builder()
            .article(asArticleToSave(content))
            .build()
    }

    private fun asArticleToSave(content: Content): ArticleToSave =
        ArticleToSave.builder()
            .title(content.title)
            .type(content.type)
            .url(urlFormatter.formatStringForStoring(content.url))
            .savedDate(buildSavedDate(content))
            .build()

    /**
     * Content without a saved date is stamped with the current local time, so a date string is
     * always sent.
     */
    private fun buildSavedDate(content: Content) = formattedDate(content.savedDate ?: dateProvider.nowLocal())

    private fun formattedDate(date: DateTime) = date.toString(saveDateFormatter)

    companion object {
        // Day-month-year with 24-hour time, followed by a Joda zone offset without a colon, such
        // as +0100.
        private const val SAVE_FORMAT = "dd-MM-yyyy HH:mm:ssZ"
        private val saveDateFormatter = DateTimeFormat.forPattern(SAVE_FORMAT)
    }
}
