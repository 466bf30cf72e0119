/*
 * Generates a random verifier once per instance, stores it in the repository and returns its hash
 * as the challenge.
 */
package com.syrono.mseapp.core.openbanking

import java.security.SecureRandom

class OpenBankingCodeGeneratorImpl(
    private val hasher: Hasher,
    private val encoder: Encoder,
    private val repo: CodeVerifierRepository,
) : OpenBankingCodeGenerator {

    /**
     * Because of lazy, the verifier is fixed for the life of this instance.
     */
    private val codeVerifier: String by lazy {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(50)
        secureRandom.nextBytes(bytes)
        encoder.base64Encode(bytes)
    }

    private val codeChallenge: String by lazy {
        // The verifier is saved when the challenge is first built, before hashing. Later calls
        // return the cached challenge without saving again, so a new pair needs a new instance.
        repo.codeVerifier = codeVerifier
        hasher.hash(codeVerifier)
    }

    override fun buildCodeChallenge() = codeChallenge
}
