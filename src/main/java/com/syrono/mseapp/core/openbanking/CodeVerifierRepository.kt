/*
 * Holds the current code verifier, or null when none is stored.
 */
package com.syrono.mseapp.core.openbanking

interface CodeVerifierRepository {
    var codeVerifier: String?
}
