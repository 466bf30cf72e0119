/*
 * Hashes a word by digesting the salt bytes and then the word bytes, with both salt and digest
 * kept as ISO-8859-1 strings. One overload draws a fresh salt from the SaltBuilder, and the other
 * decodes a stored salt, so the same word reproduces the same hash.
 */
package com.syrono.mseapp.core.authentication.security

import java.security.MessageDigest
import java.security.SecureRandom

import kotlin.text.Charsets

/** A [WordHasher] implementation which uses a random salt. */
class SaltedWordHasher (
    private val saltBuilder: SaltBuilder = RandomSaltBuilder(SecureRandom())
): WordHasher {

    override fun hash(word: String, saltSize: Int, algorithm: HashAlgorithms): Hashing {

        val salt = saltBuilder.build(saltSize)
        val hashed = hash(algorithm, salt, word)

        return Hashing(hashed, encode(salt))
    }

    override fun hash(word: String, salt: String, algorithm: HashAlgorithms): String {
        return hash(algorithm, decode(salt), word)
    }

    private fun hash (algorithm: HashAlgorithms, salt: ByteArray, word: String): String {

        val digest = MessageDigest.getInstance(algorithm.value)

        digest.update(salt)
        digest.update(decode(word))

        return encode(digest.digest())
    }

    private fun encode (bytes: ByteArray): String {
        // ISO-8859-1 maps every byte from 0 to 255 to one char, so decode gets back the exact
        // bytes; a 64-byte SHA-512 digest becomes 64 chars.
        return String(bytes, Charsets.ISO_8859_1)
    }

    private fun decode (encoded: String): ByteArray {
        return encoded.toByteArray(Charsets.ISO_8859_1)
    }

}
