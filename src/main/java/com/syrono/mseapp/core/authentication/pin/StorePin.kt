/*
 * Saves a new PIN by joining its digits, hashing them with SHA-512 and a salt of size 16, and
 * storing the hash and the salt separately.
 */
package com.syrono.mseapp.core.authentication.pin

import com.syrono.mseapp.core.authentication.security.HashAlgorithms
import com.syrono.mseapp.core.authentication.security.SaltedWordHasher
import com.syrono.mseapp.core.authentication.security.WordHasher

class StorePin(
    private val repository: PinRepository,
    private val wordHasher: WordHasher = SaltedWordHasher()
) : StorePinUseCase {
    override fun store(pinDigits: List<Int>) {
        // Digits are joined with no separator, so [1, 2, 3, 4] becomes "1234".
        val word = pinDigits.joinToString("")
        val hashing = wordHasher.hash(
            word = word,
            saltSize = 16,
            algorithm = HashAlgorithms.SHA_512
        )
        repository.storePin(hashing.word)
        repository.storePinSalt(hashing.salt)
    }
}
