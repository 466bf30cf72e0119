/*
 * Request body that carries only consent flags, serialized under the key userConsent.
 */
package com.syrono.mseapp.backend.userprofile

import com.google.gson.annotations.SerializedName

data class ApiUserProfileUpdate(
  @SerializedName("userConsent")
  val consentOptions: ApiUserConsentOptions
)
