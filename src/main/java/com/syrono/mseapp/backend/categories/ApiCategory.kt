/*
 * Gson model of one category, used by both the downloaded and the uploaded payloads, with the same
 * three keys.
 */
package com.syrono.mseapp.backend.categories

import com.google.gson.annotations.SerializedName

data class ApiCategory (
    @SerializedName("CategoryID")
    val id: String,
    @SerializedName("CategoryName")
    val name: String,
    @SerializedName("selected")
    val selected: Boolean
)
