/*
 * Keeps the code verifier in memory only, so it lasts only as long as this instance.
 */
package com.syrono.mseapp.core.openbanking

class CodeVerifierRepositoryImpl : CodeVerifierRepository {
    private var _codeVerifier: String? = null

    override var codeVerifier: String?
        get() = _codeVerifier
        set(value) {
            _codeVerifier = value
        }
}
