/*
 * Contract for loading the user feed as a single UserFeedEvent.
 */
package com.syrono.mseapp.core.repositories

import com.syrono.mseapp.core.home.mymse.models.UserFeedEvent

interface UserFeedRepository {
    suspend fun getUserFeed(): UserFeedEvent
}
