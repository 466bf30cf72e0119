/*
 * Format check for an email string, allowing null input.
 */
package com.syrono.mseapp.features.signup

interface EmailVerifier {

    fun isEmailFormattedProperly(email: String?): Boolean

}
