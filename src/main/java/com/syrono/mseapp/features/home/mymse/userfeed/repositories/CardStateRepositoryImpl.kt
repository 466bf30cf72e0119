/*
 * Sends a card's new state to AppSync as an UpdateUserFeedCardState mutation and suspends until
 * UpdateCardStateMutationCallback reports success or failure. The mutation is built from the card
 * id and the state's string form. An ApolloException is reported to the delegated
 * GraphQLErrorManager and then rethrown.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.repositories

import com.amazonaws.amplify.generated.graphql.UpdateUserFeedCardStateMutation
import com.apollographql.apollo.exception.ApolloException
import com.syrono.mseapp.application.appsync.AppSyncServices
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardState
import com.syrono.mseapp.core.repositories.CardStateRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.utils.appsync.GraphQLErrorManager
import com.syrono.mseapp.utils.appsync.GraphQLErrorManagerSignOutImpl
import com.syrono.mseapp.utils.appsync.GraphQLOperation
import kotlin.coroutines.suspendCoroutine

class CardStateRepositoryImpl (
    private val appSyncServices: AppSyncServices,
    private val signOutUseCase: SignOutUseCase,
    analyticsUseCase: AnalyticsUseCase,
) : CardStateRepository,
    GraphQLErrorManager by GraphQLErrorManagerSignOutImpl(signOutUseCase, analyticsUseCase)
{

    override suspend fun updateCardState(cardId: String, state: UserFeedCardState) {
        try {
            val appSyncClient = appSyncServices.getClient()

            // On success the callback resumes with Unit. A response carrying GraphQL errors
            // resumes with a plain Exception, which the ApolloException catch below does not
            // intercept, so it reaches the caller without onError.
            suspendCoroutine<Unit> { continuation ->
                val updateCardStateMutation = buildUpdateCardMutation(
                    cardId,
                    state,
                )

                appSyncClient.mutate(updateCardStateMutation)
                    .enqueue(UpdateCardStateMutationCallback(continuation))
            }
        } catch (e: ApolloException) {
            onError(e, GraphQLOperation.UpdateUserFeedCardStateMutation)
            throw e
        }
    }

    private fun buildUpdateCardMutation(cardId: String, state: UserFeedCardState): UpdateUserFeedCardStateMutation {
        return UpdateUserFeedCardStateMutation.builder()
            .cardId(cardId)
            .state(state.toString())
            .build()
    }
}
