/*
 * Contract for account access: sign-in state, sign-in and sign-out, sign-up with code verification
 * by email, and password reset using a code.
 */
package com.syrono.mseapp.core.repositories

import com.syrono.mseapp.core.signup.SignUpInfo
import kotlinx.coroutines.flow.StateFlow

interface AuthenticationRepository {
    /**
     * A StateFlow always holds a value, so collectors get the sign-in flag at once.
     */
    fun getSignInState(): StateFlow<Boolean>
    suspend fun isUserSignedIn(): Boolean
    suspend fun signOutUser()

    suspend fun signInUser(email: String, password: String)

    suspend fun signUpUser(info: SignUpInfo)

    suspend fun verifyUser(email: String, code: String)
    suspend fun sendNewCode(email: String)
    suspend fun resetPassword(email: String, password: String, code: String)
    suspend fun getNewCodeToResetPassword(email: String)
    suspend fun getUserToken(): String?
}
