package com.syrono.mseapp.backend.categories

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Both calls share one path. GET returns the nested envelope, while PUT takes the flat upload
 * shape.
 */
public interface CategoryWebService {
    @GET("user/preferences/categories")
    public suspend fun getCategories(): Response<ApiCategoryResponse>

    @PUT("user/preferences/categories")
    public suspend fun putCategories(@Body body: ApiCategoriesUpload): Response<Unit>
}
