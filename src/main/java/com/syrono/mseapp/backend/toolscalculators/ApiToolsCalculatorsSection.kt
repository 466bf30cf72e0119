/*
 * Gson model of one titled category section and its cards.
 */
package com.syrono.mseapp.backend.toolscalculators

import com.google.gson.annotations.SerializedName

data class ApiToolsCalculatorsSection(
    @SerializedName("title") val title: String,
    @SerializedName("cards") val cards: List<ApiToolsCalculatorsData>
)
