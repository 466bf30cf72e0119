package com.syrono.mseapp.core.repositories

/**
 * Null when no user name can be read (nobody signed in, or the lookup failed).
 */
interface AuthenticatedUserNameRepository {
    suspend fun getAuthenticatedUsername(): String?
}
