/*
 * Saves chosen categories by passing the list unchanged to the repository within the caller's
 * coroutine.
 */
package com.syrono.mseapp.core.categories

class CategoryUpdateUseCaseImpl(
    private val repository: CategoryRepository
) : CategoryUpdateUseCase {

    override suspend fun updateUserCategories(categories: List<Category>) {
        repository.updateUserCategories(categories)
    }
}
