package com.syrono.mseapp.core.signin

/**
 * SignInUseCase interface.
 */
interface SignInUseCase {
    /**
     * Sends a new code for the given email.
     *
     * @param email The user's email address.
     */
    suspend fun sendNewCode(email: String)

    /**
     * Signs in the user using their email and password.
     *
     * @param email The user's email address.
     * @param password The user's password.
     */
    suspend fun signInUser(email: String, password: String)
}
