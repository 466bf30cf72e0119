/*
 * Declares salted word hashing: one call salts and hashes a new word, and the other re-hashes with
 * a stored salt so the results can be compared.
 */
package com.syrono.mseapp.core.authentication.security

/**
 * Salt length in bytes, used when a caller omits saltSize.
 */
const val DEFAULT_SALT_SIZE = 16

/** Manages the hashing of words. */
interface WordHasher {

    /**
     * Hashes a word along with a random salt.
     * @param word The word to be hashed.
     * @param saltSize The amount of bytes the hashing salt must have.
     */
    fun hash (
        word: String,
        saltSize: Int = DEFAULT_SALT_SIZE,
        algorithm: HashAlgorithms = HashAlgorithms.SHA_512
    ): Hashing

    /**
     * Hashes a word.
     * @param word The word to be hashed.
     * @param salt The salt to be used in the hashing process.
     */
    fun hash (word: String, salt: String, algorithm: HashAlgorithms = HashAlgorithms.SHA_512): String

}
