/*
 * Gson request body that pairs an authorization code with its code verifier, and fills in the
 * redirect URL by default when callers leave it out.
 */
package com.syrono.mseapp.backend.openbanking

import com.google.gson.annotations.SerializedName

data class ApiOpenBankingCodeUpload(
    @SerializedName("code")
    val code: String,
    @SerializedName("codeVerifier")
    val codeVerifier: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String = "https://redirect-host.example/Redirector.html"
)
