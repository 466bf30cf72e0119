/*
 * Contract for asking whether the user has already chosen categories.
 */
package com.syrono.mseapp.core.categories

interface CategoriesSelectedUseCase {
    fun hasUserSelectedCategories(): Boolean
}
