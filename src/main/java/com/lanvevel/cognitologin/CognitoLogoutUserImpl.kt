/*
 * Signs out through Amplify Auth and ignores the callback, so logoutUser returns without awaiting
 * completion.
 */
package com.lanvevel.cognitologin

import com.amplifyframework.core.Amplify
import com.lanvevel.login.logincore.LogoutUserAuthentication

class CognitoLogoutUserImpl : LogoutUserAuthentication {
    override suspend fun logoutUser() {
        Amplify.Auth.signOut {  }
    }
}
