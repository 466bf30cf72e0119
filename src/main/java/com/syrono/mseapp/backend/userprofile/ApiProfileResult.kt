/*
 * Gson model for the success flag and description of a profile call.
 */
package com.syrono.mseapp.backend.userprofile

import com.google.gson.annotations.SerializedName

data class ApiProfileResult(
  @SerializedName("success")
  val success: Boolean,
  @SerializedName("description")
  val description: String
)
