package com.syrono.mseapp.core.signup

/**
 * SignUpUseCase interface.
 */
interface SignUpUseCase {
    /**
     * Executes the sign-up process for a new user.
     *
     * @param info Data class that contains the information passed from the signup screen.
     */
    suspend fun signUpUser(info: SignUpInfo)
}
