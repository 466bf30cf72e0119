/*
 * Retrofit API with one call, an HTTP DELETE to v1/user whose body is read as Unit.
 */
package com.syrono.mseapp.backend.userprofile

import retrofit2.Response
import retrofit2.http.DELETE

interface CloseUserService {
  @DELETE("v1/user")
  suspend fun deleteUser(): Response<Unit>
}
