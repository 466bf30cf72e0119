/*
 * Format check for a password string, allowing null input.
 */
package com.syrono.mseapp.features.signup

interface PasswordVerifier {

    fun isPasswordFormattedProperly(password: String?): Boolean

}
