/*
 * Loads the category options and sends the user's categories back through a Retrofit service,
 * converting between the API models and the core Category type field by field.
 * Authenticated-request handling is delegated to an AuthenticatedWebRepositoryImpl built with the
 * sign-out use case, and reads go through its webRequestWithResponse.
 */
package com.syrono.mseapp.backend.categories

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.categories.Category
import com.syrono.mseapp.core.categories.CategoryRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import retrofit2.Retrofit

public class CategoryRepositoryImpl(
    private val retrofit: Retrofit,
    private val signOutUseCase: SignOutUseCase,
) : CategoryRepository,
    AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase) {

    /**
     * Created lazily, so the Retrofit proxy is built on first request, not at construction.
     */
    private val webService: CategoryWebService by lazy {
        retrofit.create(CategoryWebService::class.java)
    }

    override suspend fun getCategoryOptions(): List<Category> {
        // The response is unwrapped first, then the nested list is mapped.
        return webRequestWithResponse { webService.getCategories() }
            .getCategories()
            .map(::convertToDataObject)
    }

    override suspend fun updateUserCategories(categories: List<Category>) {
        // The upload keeps each category's selected flag, so the server receives every option, not
        // only the chosen ones.
        val apiObject = categories.toApiUploadObject()
        webService.putCategories(apiObject)
    }

    private fun List<Category>.toApiUploadObject() = ApiCategoriesUpload(map{ it.toApiCategory()})

    private fun Category.toApiCategory() = ApiCategory(
        id = id,
        name = name,
        selected = selected
    )

    /**
     * Digs through both wrapper layers to reach the list.
     */
    private fun ApiCategoryResponse.getCategories() =
        categories.categories

    private fun convertToDataObject(
        apiCategory: ApiCategory
    ) = Category(
        id = apiCategory.id,
        name = apiCategory.name,
        selected = apiCategory.selected
    )
}
