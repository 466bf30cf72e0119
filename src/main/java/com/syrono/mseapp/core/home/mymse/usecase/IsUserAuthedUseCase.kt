/*
 * Defines reading whether a user is signed in, and their token, which may be null.
 */
package com.syrono.mseapp.core.home.mymse.usecase

interface IsUserAuthedUseCase {
    suspend fun getUserAuthState(): Boolean

    suspend fun getUserToken(): String?
}
