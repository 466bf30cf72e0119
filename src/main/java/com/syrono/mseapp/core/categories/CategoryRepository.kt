/*
 * Storage contract for fetching category options and saving the user's picks.
 */
package com.syrono.mseapp.core.categories

interface CategoryRepository {
    suspend fun getCategoryOptions(): List<Category>
    suspend fun updateUserCategories(categories: List<Category>)
}
