/*
 * Contract for signing a user in and out and for observing signed-in state as a Boolean StateFlow.
 */
package com.syrono.mseapp.backend.auth

import kotlinx.coroutines.flow.StateFlow

interface SignInUserRepository {

    val signInState: StateFlow<Boolean>

    suspend fun signInUser(email: String, password: String)

    suspend fun isUserSignedIn(): Boolean

    suspend fun signOutUser()
}
