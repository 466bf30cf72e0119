/*
 * Contract for saving a feed card's state, looked up by card id.
 */
package com.syrono.mseapp.core.repositories

import com.syrono.mseapp.core.home.mymse.models.UserFeedCardState

interface CardStateRepository {
    suspend fun updateCardState(cardId: String, state: UserFeedCardState)
}
