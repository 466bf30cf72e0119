/*
 * Defines the feed access rule and setting a card to complete, incomplete or not relevant by its
 * id.
 */
package com.syrono.mseapp.core.home.mymse.usecase

interface UserFeedUseCase {
    suspend fun canUserAccessFeed(connectedAccounts: Boolean, selectedCategories: Boolean): Boolean

    suspend fun markCardAsComplete(cardId: String)
    suspend fun markCardAsIncomplete(cardId: String)
    suspend fun markCardAsNotRelevant(cardId: String)

}
