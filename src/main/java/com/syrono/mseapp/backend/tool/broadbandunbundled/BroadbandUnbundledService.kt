/*
 * Retrofit interface for the broadband-unbundled form values. The same path and toolName query
 * serve both calls: a GET that reads the values, and a PUT that sends them as the request body.
 */
package com.syrono.mseapp.backend.tool.broadbandunbundled

import com.syrono.mseapp.core.tool.broadbandunbundled.model.ApiBroadbandUnbundledDataModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface BroadbandUnbundledService {
    @GET("user/preferences/formValues?toolName=broadbandUnbundled")
    suspend fun fetchUserPreferences(): Response<ApiBroadbandUnbundledDataModel>
    @PUT("user/preferences/formValues?toolName=broadbandUnbundled")
    suspend fun updateUserPreferences(
        @Body data: ApiBroadbandUnbundledDataModel
    ): Response<Unit>
}
