/*
 * A POST to session returns a session ID and cookies; a PUT to the same path sends an ID and
 * expects no body.
 */
package com.syrono.mseapp.backend.eligibility

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface EligibilityService {
    @POST("session") suspend fun fetchSession(): Response<APIEligibilitySession>
    @PUT("session") suspend fun updateSession(@Body sessionInfo: APISessionUpdate): Response<Unit>
}
