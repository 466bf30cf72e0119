/*
 * Maps each supported algorithm to the name MessageDigest looks up.
 */
package com.syrono.mseapp.core.authentication.security

/** Supported hash algorithms. */
enum class HashAlgorithms (val value: String) {
    SHA_512 ("SHA-512")
}
