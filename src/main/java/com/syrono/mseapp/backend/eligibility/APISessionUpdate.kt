/*
 * Gson request body that sends the ID under the JSON key sessionId.
 */
package com.syrono.mseapp.backend.eligibility

import com.google.gson.annotations.SerializedName

data class APISessionUpdate(
    @SerializedName("sessionId") val sessionID: String,
)
