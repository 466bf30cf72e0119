/*
 * Contract for saving the user's chosen categories through a suspend call.
 */
package com.syrono.mseapp.core.categories

interface CategoryUpdateUseCase {
    suspend fun updateUserCategories(categories: List<Category>)
}
