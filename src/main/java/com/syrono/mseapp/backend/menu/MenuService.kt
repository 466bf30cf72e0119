/*
 * Retrofit endpoint whose full target address is supplied on each call through @Url.
 */
package com.syrono.mseapp.backend.menu

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface MenuService {
    @GET
    suspend fun getMenu(@Url path: String): Response<List<ApiMenuItem>>
}
