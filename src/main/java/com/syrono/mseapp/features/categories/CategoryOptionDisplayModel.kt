/*
 * Holds one category option's id, display name and whether it is currently selected.
 */
package com.syrono.mseapp.features.categories

data class CategoryOptionDisplayModel(
    val id: String,
    val name: String,
    val selected: Boolean
)
