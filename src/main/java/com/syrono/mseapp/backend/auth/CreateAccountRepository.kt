/*
 * Contract for registering a new account from the user's sign-up details.
 */
package com.syrono.mseapp.backend.auth

import com.syrono.mseapp.core.signup.SignUpInfo

interface CreateAccountRepository {
    suspend fun signUpUser(info: SignUpInfo)
}
