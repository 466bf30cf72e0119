/*
 * Loads the user profile for a signed-in user and sets userObjectHasBeenUpdated on success.
 * getUserProfile and attemptRetry call each other recursively with an attempt count, retrying
 * immediately. When the retries run out, the user is signed out and CantFetchUserProfileException
 * is thrown.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.home.mymse.usecase.UserProfileRequireUpdateStateRepository
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.userprofile.models.UserProfile
import kotlinx.coroutines.CancellationException

class UserProfileUseCaseImpl(
     private val authenticationRepository: AuthenticationRepository,
     private val userRepo: UserProfileRepository,
     private val userObjectUpdateStateRepository: UserProfileRequireUpdateStateRepository
): UserProfileUseCase {

    override suspend fun userProfileInitialLoading(): UserProfile {
        if(!authenticationRepository.isUserSignedIn()) {
            throw CantFetchUserProfileException
        }

        return getUserProfile()
    }

    private suspend fun getUserProfile(attempts: Int = 0): UserProfile {
        try {
            val userProfile: UserProfile =  userRepo.getUserProfile()
            userObjectUpdateStateRepository.userObjectHasBeenUpdated = true
            return userProfile
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println(e.localizedMessage)
            return attemptRetry(attempts)
        }
    }

    private suspend fun attemptRetry(attempts: Int): UserProfile {
        // With MAX_RETRIES at 3, attempts 0, 1 and 2 each retry, so the fetch runs four times
        // before attempt 3 signs the user out.
        if(attempts < MAX_RETRIES) {
            return getUserProfile(attempts + 1)
        } else {
            authenticationRepository.signOutUser()
            throw CantFetchUserProfileException
        }
    }
}
