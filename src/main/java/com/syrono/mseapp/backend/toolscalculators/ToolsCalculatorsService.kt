/*
 * Retrofit interface for a GET of v1/toolsAndCalcs, resolved against the Retrofit base URL.
 */
package com.syrono.mseapp.backend.toolscalculators

import retrofit2.Response
import retrofit2.http.GET

interface ToolsCalculatorsService {

    @GET("v1/toolsAndCalcs")
    suspend fun fetchToolsCalculators(): Response<ApiToolsCalculatorsResponse>
}
