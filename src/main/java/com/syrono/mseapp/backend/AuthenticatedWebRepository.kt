/*
 * Runs a suspending Retrofit call and yields its unwrapped result.
 */
package com.syrono.mseapp.backend

import retrofit2.Response

interface AuthenticatedWebRepository {
    suspend fun <T> webRequestWithResponse(action:
                                           suspend () -> Response<T>): T
}
