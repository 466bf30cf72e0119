package com.lanvevel.login.logincore.repositories

/**
 * The interface for repositories that handle the logged in state of the user when accessing
 * the endpoints that require authentication.
 */

interface SignInStatusRepository {

	/**
	 * A function that can be used to know if the user is currently logged in.
	 *
	 * @return a boolean. True if the user is logged in, otherwise - false.
	 */

	suspend fun isUserSignedIn(): Boolean

}
