/*
 * Contract for the initial user profile load, which suspends until it finishes.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserProfile

interface UserProfileUseCase {
    suspend fun userProfileInitialLoading(): UserProfile
}
