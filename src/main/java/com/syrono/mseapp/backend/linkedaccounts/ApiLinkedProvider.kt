package com.syrono.mseapp.backend.linkedaccounts

import com.google.gson.annotations.SerializedName

// linked provider with its accounts
data class ApiLinkedProvider(
    @SerializedName("providerId")
    val providerId: String,

    @SerializedName("provider")
    val accountProvider: String,

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("expiryDate")
    val expiryDate: String,

    @SerializedName("accounts")
    val accounts: List<ApiLinkedAccount>
)
