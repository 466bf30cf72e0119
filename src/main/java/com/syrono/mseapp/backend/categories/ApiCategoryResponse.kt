/*
 * Outer GET response: the list sits under "categories" and then under "Categories", two levels
 * down.
 */
package com.syrono.mseapp.backend.categories

import com.google.gson.annotations.SerializedName

public data class ApiCategoryResponse(
    @SerializedName("categories")
    public val categories: ApiCategories,
)
