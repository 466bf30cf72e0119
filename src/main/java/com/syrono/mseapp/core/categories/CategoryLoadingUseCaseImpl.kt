/*
 * Returns the repository's category options unchanged, with no filtering, sorting or mapping.
 */
package com.syrono.mseapp.core.categories

class CategoryLoadingUseCaseImpl(
    private val repository: CategoryRepository
) : CategoryLoadingUseCase {

    override suspend fun getCategoryOptions(): List<Category> {
        return repository.getCategoryOptions()
    }
}
