/*
 * Null returns false without running emailRegexPattern; any other value must match it in full.
 */
package com.syrono.mseapp.features.signup

import com.syrono.mseapp.utils.email.emailRegexPattern

class EmailVerifierImpl : EmailVerifier {

    override fun isEmailFormattedProperly(email: String?): Boolean {
        return email != null && emailRegexPattern.matcher(email).matches()
    }
}
