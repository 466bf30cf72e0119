/*
 * Fetches the signed-in user's name through Amplify Auth, and turns any exception from that lookup
 * into null, so callers must handle a missing name.
 */
package com.syrono.mseapp.repositories

import com.amplifyframework.kotlin.core.Amplify
import com.syrono.mseapp.core.repositories.AuthenticatedUserNameRepository
import com.lanvevel.cognitologin.extensions.authenticatedUserName

class AuthenticatedUserNameRepositoryImpl: AuthenticatedUserNameRepository {

    override suspend fun getAuthenticatedUsername(): String? {
        return try {
            Amplify.Auth.authenticatedUserName()
        } catch (e: Exception) {
            null
        }
    }
}
