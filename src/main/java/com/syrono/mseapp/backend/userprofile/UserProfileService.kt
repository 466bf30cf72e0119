/*
 * Retrofit interface for one profile path: GET returns the full profile, and PUT sends an update
 * body and expects no content back.
 */
package com.syrono.mseapp.backend.userprofile

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface UserProfileService {
    @GET("user/preferences/profile")
    suspend fun getUserProfile(): Response<ApiUserProfileResponse>

    @PUT("user/preferences/profile")
    suspend fun updateUserProfile(
        @Body userProfile: ApiUserProfileUpdate,
    ): Response<Unit>
}
