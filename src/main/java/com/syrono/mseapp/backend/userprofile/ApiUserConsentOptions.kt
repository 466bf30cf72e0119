/*
 * Gson model of three consent flags, read in the profile response and sent back in profile
 * updates.
 */
package com.syrono.mseapp.backend.userprofile

import com.google.gson.annotations.SerializedName

data class ApiUserConsentOptions(
  @SerializedName("openBanking")
  val openBanking: Boolean,
  @SerializedName("toolData")
  val toolData: Boolean,
  @SerializedName("recommendationEngine")
  val recommendationEngine: Boolean
)
