/*
 * Gson wrapper for the response's list of category sections.
 */
package com.syrono.mseapp.backend.toolscalculators

import com.google.gson.annotations.SerializedName

data class ApiToolsCalculatorsResponse(
    @SerializedName("categories") val categories: List<ApiToolsCalculatorsSection>
)
