/*
 * Gson model of a profile reply: call result, profile, and consent flags read from the key
 * userConsent.
 */
package com.syrono.mseapp.backend.userprofile

import com.google.gson.annotations.SerializedName

data class ApiUserProfileResponse(
  @SerializedName("result")
  val result: ApiProfileResult,
  @SerializedName("userProfile")
  val userProfile: ApiUserProfile,
  @SerializedName("userConsent")
  val consentOptions: ApiUserConsentOptions
)
