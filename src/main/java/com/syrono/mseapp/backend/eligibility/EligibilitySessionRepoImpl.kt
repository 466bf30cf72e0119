/*
 * Fetches and updates eligibility sessions, converting between API models and core types. Fetching
 * goes through webRequestWithResponse, which hands the call to an AuthenticatedWebRepositoryImpl
 * built with the sign-out use case. Updating calls the service directly. The Retrofit service is
 * created on first use.
 */
package com.syrono.mseapp.backend.eligibility

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.eligibility.EligibilityCookie
import com.syrono.mseapp.core.eligibility.EligibilitySession
import com.syrono.mseapp.core.eligibility.EligibilitySessionRepo
import com.syrono.mseapp.core.signin.SignOutUseCase
import retrofit2.Response
import retrofit2.Retrofit

class EligibilitySessionRepoImpl(
    val retrofit: Retrofit,
    val signOutUseCase: SignOutUseCase
): EligibilitySessionRepo, AuthenticatedWebRepository {

    private val authenticatedWebRepository = AuthenticatedWebRepositoryImpl(signOutUseCase)

    private val webService by lazy {
        retrofit.create(EligibilityService::class.java)
    }

    override suspend fun fetchEligibilitySession(): EligibilitySession {
        // By its use below, webRequestWithResponse returns the unwrapped APIEligibilitySession
        // rather than the Response.
        val response = webRequestWithResponse { webService.fetchSession() }
        return toEligibilitySession(response)
    }

    override suspend fun updateEligibilitySession(sessionId: String) {
        // This call skips webRequestWithResponse, and its returned Response is discarded.
        webService.updateSession(toAPIObject(sessionId))
    }

    private fun toAPIObject(sessionId: String): APISessionUpdate {
        return APISessionUpdate(sessionId)
    }

    private fun toEligibilitySession(apiSession: APIEligibilitySession): EligibilitySession {
        val sessionId = apiSession.sessionId
        // Each raw cookie string becomes one EligibilityCookie, in the same order.
        val cookies = apiSession.cookies.map { EligibilityCookie(it) }
        return EligibilitySession(sessionId, cookies)
    }


    /**
     * All authenticated request handling is delegated to the shared instance built above.
     */
    override suspend fun <T> webRequestWithResponse(action: suspend () -> Response<T>) =
        authenticatedWebRepository.webRequestWithResponse(action)

}
