/*
 * Converts the AppSync user feed query result into feed card models and wakes the suspended
 * coroutine waiting on it. The repository passes its continuation in, and the query client then
 * calls either onResponse or onFailure. onResponse either resumes with a success event holding
 * mapped cards or resumes with an exception. Each raw feed item passes through feedAsDataModel,
 * which turns type and state strings into enums by exact match, with a fallback for any other
 * value, and copies its actions across.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.repositories

import com.amazonaws.amplify.generated.graphql.GetUserFeedQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardActions
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardHeader
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardModel
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardState
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardType
import com.syrono.mseapp.core.home.mymse.models.UserFeedEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class UserFeedGraphQLCallback(private val continuation: Continuation<UserFeedEvent>) : GraphQLCall.Callback<GetUserFeedQuery.Data>() {
    override fun onResponse(response: Response<GetUserFeedQuery.Data>) {
        // A null feed that comes with GraphQL errors is a failure. Otherwise missing data or a null
        // feed becomes a success with an empty list, so callers see no difference between no cards
        // and no data.
        if (response.hasErrors() && response.data()?.userFeed == null) {
            // All error messages are joined with joinToString's default ", " separator into one
            // exception, and a null message appears as the text "null".
            continuation.resumeWithException(ApolloException(response.errors().joinToString { it.message().toString() }))
            return
        }
        val feeds = response.data()?.userFeed?.let { feedAsDataModel(it) } ?: emptyList()
        continuation.resume(UserFeedEvent.UserFeedSuccessEvent(feeds))
    }

    override fun onFailure(error: ApolloException) {
        // Transport and parse failures go to the awaiting caller unchanged, where the repository's
        // catch block handles them.
        continuation.resumeWithException(error)
    }

    /**
     * Output keeps the server's item order, one card per item, so an empty feed gives an empty
     * list.
     */
    private fun feedAsDataModel(feeds: List<GetUserFeedQuery.GetUserFeed>): List<UserFeedCardModel> {
        return feeds.map {
            UserFeedCardModel(
                it.id(),
                it.title(),
                it.description(),
                UserFeedCardHeader(it.heading().imageURL(), it.heading().text()),
                it.type().toCardType(),
                it.state().toCardState(),
                it.highlights(),
                actionsAsDataModel(it.actions()),
                it.score()
            )
        }
    }

    /**
     * Only the exact string "open_banking" matches, so every other value, including unknown ones,
     * becomes PREFERENCES.
     */
    private fun String.toCardType(): UserFeedCardType {
        return when (this) {
            "open_banking" -> UserFeedCardType.OPEN_BANKING
            else -> UserFeedCardType.PREFERENCES
        }
    }

    /**
     * Matching is exact and case-sensitive, so for example "Complete" or any unknown state falls
     * back to INCOMPLETE.
     */
    private fun String.toCardState(): UserFeedCardState {
        return when (this) {
            "complete" -> UserFeedCardState.COMPLETE
            "not_relevant" -> UserFeedCardState.NOT_RELEVANT
            else -> UserFeedCardState.INCOMPLETE
        }
    }

    /**
     * Each action keeps only its title and URL, in the same order.
     */
    private fun actionsAsDataModel(actions: List<GetUserFeedQuery.Action>): List<UserFeedCardActions> {
        return actions.map {
            UserFeedCardActions(it.title(), it.actionURL())
        }
    }
}
