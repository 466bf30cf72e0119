/*
 * A suspending contract that reports whether login is needed and supplies a possibly-null access
 * token.
 */
package com.lanvevel.login.logincore.interfaces

interface AuthenticationRepository {
    suspend fun doesUserRequireLogin(): Boolean

    suspend fun getAccessToken(): String?
}
