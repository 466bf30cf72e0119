/*
 * Contract for the remote source that loads the full user profile and sends updated consent
 * options.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserConsentOptions
import com.syrono.mseapp.core.userprofile.models.UserProfile

interface RemoteUserProfileRepository {
    suspend fun fetchUserProfile(): UserProfile
    suspend fun updateUserConsentOptions(consentOptions: UserConsentOptions)
}
