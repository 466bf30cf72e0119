/*
 * Gson model of a session response: an ID plus raw cookie strings.
 */
package com.syrono.mseapp.backend.eligibility

import com.google.gson.annotations.SerializedName

data class APIEligibilitySession(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("cookies") val cookies: List<String>
)
