package com.syrono.mseapp.core.signup

import com.syrono.mseapp.core.repositories.AuthenticationRepository

/**
 * Implementation for [SignUpUseCase] interface.
 *
 * @property authRepo Repository responsible for server-side authentication, such as signing up users.
 */
class SignUpUseCaseImpl(
    val authRepo: AuthenticationRepository
): SignUpUseCase {

    /**
     * Passes the whole SignUpInfo, including allowOffers, to the repository as received.
     */
    override suspend fun signUpUser(info: SignUpInfo) = authRepo.signUpUser(info)
}
