/*
 * Gson model of the user's name and onboarding state; two properties are named differently from
 * their JSON keys, hasConnectedAccounts and profilePercentageComplete.
 */
package com.syrono.mseapp.backend.userprofile

import com.google.gson.annotations.SerializedName

data class ApiUserProfile(
  @SerializedName("firstName")
  val firstName: String,
  @SerializedName("lastName")
  val lastName: String,
  @SerializedName("hasConnectedAccounts")
  val hasConnectedBankAccounts: Boolean,
  @SerializedName("hasSelectedCategories")
  val hasSelectedCategories: Boolean,
  @SerializedName("profilePercentageComplete")
  val onboardingPercentage: Int
)
