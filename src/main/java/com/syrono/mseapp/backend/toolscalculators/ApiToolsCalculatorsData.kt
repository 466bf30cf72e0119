/*
 * Gson model of one tool or calculator card as read from JSON, each field bound to the key named
 * in its SerializedName.
 */
package com.syrono.mseapp.backend.toolscalculators

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys absent from the JSON keep these empty values.
 */
data class ApiToolsCalculatorsData(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("signedInHighlights") val signedInHighlights: List<String> = emptyList(),
    @SerializedName("signedOutHighlights") val signedOutHighlights: List<String> = emptyList(),
    @SerializedName("featuredPosition") val featuredPosition: Int = 0,
    @SerializedName("enhancedType") val enhancedType: String = "",
    @SerializedName("toolURL") val toolURL: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("imageURL") val imageURL: String = ""
)
