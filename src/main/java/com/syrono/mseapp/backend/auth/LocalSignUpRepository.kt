/*
 * Stores, looks up and removes a generated username keyed by email.
 */
package com.syrono.mseapp.backend.auth

interface LocalSignUpRepository {
    fun storeUsername(email: String, username: String)
    fun getUsername(email: String): String?
    fun deleteUsername(email: String)
}
