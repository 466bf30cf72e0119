/*
 * Retrofit endpoints for reading the profile with its linked providers, and for removing, renewing
 * or updating a connection. Each returns a Response, so callers can look at status and headers
 * rather than only the body.
 */
package com.syrono.mseapp.backend.linkedaccounts

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface LinkedAccountsService {
    @GET("user/preferences/profile")
    suspend fun getLinkedAccounts(): Response<ApiLinkedAccountResponse>

    @DELETE("ob-connection/{providerId}")
    suspend fun removeLinkedAccount(@Path("providerId") providerId: String): Response<Unit>

    @PUT("ob-connection/{providerId}")
    suspend fun renewLinkedAccount(@Path("providerId") providerId: String): Response<Unit>

    @PUT("ob-connection")
    suspend fun updateLinkedAccount(@Body updateInfo: RenewUpdateInfo): Response<Unit>
}
