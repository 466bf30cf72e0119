/*
 * Contract for loading the categories a user can pick from.
 */
package com.syrono.mseapp.core.categories

interface CategoryLoadingUseCase {
    suspend fun getCategoryOptions(): List<Category>
}
