/*
 * Categories of sign-up failure that callers can branch on.
 */
package com.syrono.mseapp.features.signup

enum class SignUpError {
    ALREADY_EXISTS,
    GENERIC,
    TOO_MANY_ATTEMPTS
}
