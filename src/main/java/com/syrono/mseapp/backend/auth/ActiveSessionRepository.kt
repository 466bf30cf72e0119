/*
 * Supplies the current session's access token, which may be null.
 */
package com.syrono.mseapp.backend.auth

interface ActiveSessionRepository {
    suspend fun getUserToken(): String?
}
