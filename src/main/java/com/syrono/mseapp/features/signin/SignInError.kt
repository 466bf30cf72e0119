/*
 * Enumerates three sign-in failure kinds: bad credentials, generic, and profile-fetch failure.
 */
package com.syrono.mseapp.features.signin

enum class SignInError {
    INCORRECT_CREDENTIALS,
    GENERIC,
    FAILED_TO_PULL_PROFILE
}
