/*
 * Defines loading the user's feed cards and asking whether a reload is due.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.home.mymse.models.UserFeedCardModel

interface HotTopicsFetchingUseCase {
    suspend fun getUserFeed(): List<UserFeedCardModel>
    fun shouldFetchUserFeed(): Boolean

}
