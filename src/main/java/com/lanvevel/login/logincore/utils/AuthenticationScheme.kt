package com.lanvevel.login.logincore.utils

/**
 * Supported authentication schemes.
 */

sealed class AuthenticationScheme {

	/**
	 * Basic authentication (basic access authentication tokens).
	 */

	object Basic : AuthenticationScheme()

	/**
	 * Bearer authentication.
	 */

	object Bearer : AuthenticationScheme()

	/**
	 * Empty authentication.
	 */

	object Empty : AuthenticationScheme()

}
