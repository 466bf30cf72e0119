package com.syrono.mseapp.core.repositories

/**
 * The return type is non-null, so a missing name cannot be signalled by null.
 */
interface AuthenticatedUserNameRepository {
    suspend fun getAuthenticatedUsername(): String
}
