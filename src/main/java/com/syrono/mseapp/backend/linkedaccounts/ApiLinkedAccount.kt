package com.syrono.mseapp.backend.linkedaccounts

import com.google.gson.annotations.SerializedName

// single account associated with a linked provider
data class ApiLinkedAccount(
    @SerializedName("name")
    val accountName: String,

    @SerializedName("displayAccountNumber")
    val displayAccountNumber: String? = null
)
