/*
 * Declares a GET call to a URL supplied by the caller, returning the response without a body.
 */
package com.syrono.mseapp.backend.deeplinking

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ClicksLinkService {
    @GET
    suspend fun getLinkFromClicks(@Url url: String): Response<Unit>
}
