/*
 * Fills a byte array of the requested length from the injected Random; SaltedWordHasher supplies a
 * SecureRandom by default.
 */
package com.syrono.mseapp.core.authentication.security

import java.util.Random

/** A [SaltBuilder] implementation that uses a [Random]. */
class RandomSaltBuilder (private val random: Random): SaltBuilder {

    override fun build(size: Int): ByteArray {
        val salt = ByteArray(size)
        random.nextBytes(salt)
        return salt
    }

}
