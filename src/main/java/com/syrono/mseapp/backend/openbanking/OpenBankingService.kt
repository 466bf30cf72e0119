/*
 * Retrofit endpoint that posts the code upload body to obcode and ignores any response body,
 * keeping only the HTTP response.
 */
package com.syrono.mseapp.backend.openbanking

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OpenBankingService {
    @POST("obcode")
    suspend fun uploadOBCode(
        @Body uploadBody: ApiOpenBankingCodeUpload
    ): Response<Unit>
}
