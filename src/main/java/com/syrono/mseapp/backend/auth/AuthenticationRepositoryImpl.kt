/*
 * Presents one AuthenticationRepository facade to the core layer by forwarding each call to a
 * narrower repository. Sign-in status comes from SignInStatusRepository; account creation,
 * verification, password reset and sign-in each come from their own repository; the token comes
 * from ActiveSessionRepository. No state is kept here, and results and exceptions come straight
 * from the delegates.
 */
package com.syrono.mseapp.backend.auth

import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.signup.SignUpInfo
import com.lanvevel.login.logincore.repositories.SignInStatusRepository
import kotlinx.coroutines.flow.StateFlow

class AuthenticationRepositoryImpl(
    private val signedInStatusRepo : SignInStatusRepository,
    private val createAccountRepo: CreateAccountRepository,
    private val verificationCodeRepo: VerificationCodeRepository,
    private val signInUserRepo: SignInUserRepository,
    private val resetPasswordRepo: ResetPasswordRepository,
    private val activeSessionRepo: ActiveSessionRepository
) : AuthenticationRepository {

    /**
     * Asks the sign-in status repository, which is a different source from the flow that
     * getSignInState returns.
     */
    override suspend fun isUserSignedIn(): Boolean {
        return signedInStatusRepo.isUserSignedIn()
    }

    /**
     * Returns the sign-in repository's state flow itself, so collectors see its live updates
     * rather than a snapshot.
     */
    override fun getSignInState(): StateFlow<Boolean> {
        return signInUserRepo.signInState
    }

    override suspend fun signUpUser(info: SignUpInfo) {
        createAccountRepo.signUpUser(info)
    }

    override suspend fun verifyUser(email: String, code: String) {
        verificationCodeRepo.verifyUser(email, code)
    }

    override suspend fun sendNewCode(email: String) {
        verificationCodeRepo.sendNewCode(email)
    }

    override suspend fun getNewCodeToResetPassword(email: String) {
        resetPasswordRepo.getNewCodeToResetPassword(email)
    }

    override suspend fun resetPassword(email: String, password: String, code: String) {
        resetPasswordRepo.resetPassword(email, password, code)
    }

    override suspend fun signInUser(email: String, password: String) {
        signInUserRepo.signInUser(email, password)
    }

    override suspend fun signOutUser() {
        signInUserRepo.signOutUser()
    }

    override suspend fun getUserToken(): String? {
        return activeSessionRepo.getUserToken()
    }
}
