/*
 * Loads feed cards from the repository and clears a shared "profile updated" flag, which
 * shouldFetchUserFeed reads. Once a fetch starts, callers stop seeing a refetch as due until
 * something sets the flag again.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.home.mymse.models.UserFeedCardModel
import com.syrono.mseapp.core.home.mymse.models.UserFeedEvent
import com.syrono.mseapp.core.repositories.UserFeedFailedException
import com.syrono.mseapp.core.repositories.UserFeedRepository

internal class HotTopicsFetchingUseCaseImpl(
    private val userObjectStateRepo: UserProfileRequireUpdateStateRepository,
    private val feedRepo: UserFeedRepository
) : HotTopicsFetchingUseCase {
    override suspend fun getUserFeed(): List<UserFeedCardModel> {
        // The flag is cleared before the request, so a failed fetch also leaves
        // shouldFetchUserFeed returning false.
        resetShouldFetchState()

        // A failure event becomes a thrown UserFeedFailedException, and its cause is not passed
        // on.
        return when(val result = feedRepo.getUserFeed()) {
            is UserFeedEvent.UserFeedSuccessEvent -> result.userFeed
            is UserFeedEvent.UserFeedFailureEvent -> throw UserFeedFailedException()
        }
    }

    private fun resetShouldFetchState() {
        userObjectStateRepo.userObjectHasBeenUpdated = false
    }

    override fun shouldFetchUserFeed() = userObjectStateRepo.userObjectHasBeenUpdated

}
