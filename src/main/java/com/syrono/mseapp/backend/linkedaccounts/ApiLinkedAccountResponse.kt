/*
 * Gson response body that maps JSON "userProviders" to the linked provider list and "userProfile"
 * to the user's profile.
 */
package com.syrono.mseapp.backend.linkedaccounts

import com.google.gson.annotations.SerializedName
import com.syrono.mseapp.backend.userprofile.ApiUserProfile

data class ApiLinkedAccountResponse(
    @SerializedName("userProviders")
    val providers: List<ApiLinkedProvider>,

    @SerializedName("userProfile")
    val userProfile: ApiUserProfile
)
