/*
 * Decides feed access from two flags and stores card states. Each mark method writes one
 * UserFeedCardState for the given card id through the repository.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.home.mymse.models.UserFeedCardState
import com.syrono.mseapp.core.repositories.CardStateRepository

class UserFeedUseCaseImpl(private val cardStateRepo: CardStateRepository) : UserFeedUseCase {
    override suspend fun canUserAccessFeed(
        connectedAccounts: Boolean,
        selectedCategories: Boolean
    ): Boolean {
        // Either condition is enough: (true, false) grants access, and only (false, false) denies
        // it.
        return connectedAccounts || selectedCategories
    }

    override suspend fun markCardAsComplete(cardId: String) {
        cardStateRepo.updateCardState(cardId, UserFeedCardState.COMPLETE)
    }

    override suspend fun markCardAsNotRelevant(cardId: String) {
        cardStateRepo.updateCardState(cardId, UserFeedCardState.NOT_RELEVANT)
    }

    override suspend fun markCardAsIncomplete(cardId: String) {
        cardStateRepo.updateCardState(cardId, UserFeedCardState.INCOMPLETE)
    }
}
