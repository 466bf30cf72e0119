/*
 * Reports whether a user is signed in by fetching the current Amplify auth session and returning
 * its isSignedIn flag.
 */
package com.lanvevel.cognitologin

import com.amplifyframework.kotlin.core.Amplify
import com.lanvevel.login.logincore.repositories.SignInStatusRepository

class CognitoSignInStatusRepositoryImpl() : SignInStatusRepository {
    override suspend fun isUserSignedIn(): Boolean {
        return Amplify.Auth.fetchAuthSession().isSignedIn
    }
}
