/*
 * Checks an entered PIN by hashing it with the stored salt and comparing the result with the
 * stored hash, then saves the updated attempt counter.
 */
package com.syrono.mseapp.core.authentication.pin

import com.syrono.mseapp.core.authentication.security.WordHasher

class EnterPinUseCaseImpl(
    private val repository: PinRepository,
    private val hasher: WordHasher
) : EnterPinUseCase {
    override fun comparePin(pin: String): EnterPinResult {
        // A missing salt is treated as empty.
        val pinHash = hasher.hash(pin, repository.pinSalt.orEmpty())
        val matches = pinHash == repository.pin
        val remainingAttempts = getUpdatedRemainingAttempts(
            matches = matches,
            remainingAttempts = repository.remainingAttempts
        )
        // The counter is saved on every check, whether it matched or not.
        repository.storeRemainingAttempts(remainingAttempts)
        return EnterPinResult(
            matches = matches,
            numberOfRemainingAttempts = remainingAttempts
        )
    }

    override fun clearPin() {
        repository.clear()
    }

    override fun resetRemainingAttempts() {
        repository.storeRemainingAttempts(5)
    }

    private fun getUpdatedRemainingAttempts(
        matches: Boolean,
        remainingAttempts: Int
    ): Int {
        return when {
            // A match resets the counter to 5. A miss lowers it by one but never below zero, so 1
            // becomes 0 and 0 stays 0.
            matches -> 5
            remainingAttempts > 0 -> remainingAttempts - 1
            else -> remainingAttempts
        }
    }
}
