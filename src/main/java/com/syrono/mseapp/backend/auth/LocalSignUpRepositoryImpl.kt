/*
 * Keeps the email-to-username map in UsernameRepository and rewrites the whole map on every store
 * or delete.
 */
package com.syrono.mseapp.backend.auth

class LocalSignUpRepositoryImpl(
    val usernameRepository: UsernameRepository
) : LocalSignUpRepository {

    override fun storeUsername(email: String, username: String) {
        val usernames = usernameRepository.getUsernames()
        // Adding with plus replaces any existing username for the same email rather than keeping
        // both.
        usernameRepository.storeUsername(
            usernames.plus(email to username)
        )
    }

    override fun getUsername(email: String): String? {
        return usernameRepository.getUsernames().get(email)
    }

    override fun deleteUsername(email: String) {
        val usernames = usernameRepository.getUsernames()
        usernameRepository.storeUsername(
            usernames.minus(email)
        )
    }
}
