/*
 * Needs at least six characters: "12345" fails and "123456" passes.
 */
package com.syrono.mseapp.features.signup

class PasswordVerifierImpl: PasswordVerifier {

    override fun isPasswordFormattedProperly(password: String?): Boolean {
        return password != null && password.length > 5
    }
}
