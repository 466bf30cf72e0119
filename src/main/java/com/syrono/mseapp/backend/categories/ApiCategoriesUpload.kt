/*
 * Gson request body for the PUT, wrapping the categories under a "Categories" key.
 */
package com.syrono.mseapp.backend.categories

import com.google.gson.annotations.SerializedName

data class ApiCategoriesUpload (
    @SerializedName("Categories")
    val categories: List<ApiCategory>
)
