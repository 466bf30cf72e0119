/*
 * Gson model for the middle layer of the GET payload, whose "Categories" key holds the list.
 */
package com.syrono.mseapp.backend.categories

import com.google.gson.annotations.SerializedName

public data class ApiCategories(
    @SerializedName("Categories")
    public val categories: List<ApiCategory>,
)
