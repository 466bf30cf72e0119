/*
 * Fetches the user's saved articles over AppSync with a GraphQL query and maps them to Content
 * items. fetch enqueues the query inside a cancellable coroutine bounded by a 30-second timeout.
 * The callback from makeCallback resumes that coroutine with Success, with a Failure built from
 * GraphQL error messages, or with an ApolloException. fetch catches that exception, reports it
 * through the delegated onError and returns a Failure.
 */
package com.syrono.mseapp.features.content.repository.services

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.amazonaws.amplify.generated.graphql.GetSavedArticlesQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.ContentServiceError
import com.syrono.mseapp.core.content.services.FetchContentUseCase
import com.syrono.mseapp.core.results.Result
import com.syrono.mseapp.core.results.Result.Failure
import com.syrono.mseapp.core.results.Result.Success
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.utils.appsync.GraphQLErrorManager
import com.syrono.mseapp.utils.appsync.GraphQLErrorManagerSignOutImpl
import com.syrono.mseapp.utils.appsync.GraphQLOperation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FetchSavedContentImpl(
    private val appSyncServices: AppSyncServices,
    analyticsUseCase: AnalyticsUseCase,
    signOutUseCase: SignOutUseCase
) : FetchContentUseCase, GraphQLErrorManager by GraphQLErrorManagerSignOutImpl(
    signOutUseCase,
    analyticsUseCase
) {
    companion object {
        /**
         * Z expects a numeric offset such as +0100 placed directly after the seconds, with no
         * space.
         */
        const val SAVED_DATE_FORMAT = "dd-MM-yyyy HH:mm:ssZ"
        /**
         * Null data yields an empty list. A null title, type or url throws NullPointerException
         * through !!, while a missing or unparseable savedDate only becomes null.
         */
        fun toContent(data: GetSavedArticlesQuery.Data?): List<Content> {
            return data?.savedArticles.orEmpty().map {
                Content(
                    title = it.title()!!,
                    type = it.type()!!,
                    url = it.url()!!,
                    savedDate = getToDateTime(it.savedDate())
                )
            }
        }

        private fun getToDateTime(dateTime: String?): DateTime? {
            return try {
                dateTime?.let {
                    DateTime.parse(it, DateTimeFormat.forPattern(SAVED_DATE_FORMAT))
                }
            } catch (e: Exception) {
                // Parse failures are logged and swallowed, so one bad date leaves that item's
                // savedDate null instead of failing the whole list.
                Log.e("MSE App", e.localizedMessage ?: "Error parsing Saved Content Date")
                null
            }
        }

    }

    override suspend fun fetch(): Result<ContentServiceError, List<Content>> {
        return try {
            val client = appSyncServices.getClient()
            // If no callback resumes within 30000 ms, the block returns null and the elvis
            // operator turns that into a timeout Failure.
            withTimeoutOrNull(30000) {
                suspendCancellableCoroutine<Result<ContentServiceError, List<Content>>> {
                    client
                        .query(GetSavedArticlesQuery.builder().build())
                        .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                        .enqueue(makeCallback(it))
                }
            } ?: Failure(ContentServiceError("Fetching timed out"))
        } catch (e: ApolloException) {
            onError(e, GraphQLOperation.GetSavedArticlesQuery)
            Failure(ContentServiceError(e.localizedMessage ?: ""))
        }
    }

    @VisibleForTesting
    fun makeCallback(
        continuation: Continuation<Result<ContentServiceError, List<Content>>>
    ) = object : GraphQLCall.Callback<GetSavedArticlesQuery.Data>() {
        override fun onResponse(response: Response<GetSavedArticlesQuery.Data>) {
            // Any GraphQL error fails the whole call, even if partial data came back.
            if (response.hasErrors()) {
                continuation.resume(Failure(makeError(response)))
            } else {
                continuation.resume(Success(toContent(response.data())))
            }
        }

        override fun onFailure(exception: ApolloException) {
            continuation.resumeWithException(exception)
        }

        private fun makeError(response: Response<GetSavedArticlesQuery.Data>): ContentServiceError {
            // joinToString's default separator is ", ", and null messages add empty strings; for
            // example, errors "A" and null give "A, ".
            return response
                .errors()
                .joinToString { it -> it.message() ?: "" }
                .let { ContentServiceError(message = it) }
        }

    }
}
