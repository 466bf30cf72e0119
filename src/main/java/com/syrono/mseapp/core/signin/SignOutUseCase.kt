package com.syrono.mseapp.core.signin

/**
 * Interface that provides methods to sign out a user.
 */
interface SignOutUseCase {
    /**
     * Signs out the currently authenticated user.
     *
     * This function interacts with relevant repositories to perform the following actions:
     * - Clears user data, such as the user's name, saved content state, consent and onboarding progress.
     * - Deletes the user's authentication pin.
     * - Logs the user out from server-side authentication services.
     * - Clears the dismissed insight.
     */
    suspend fun signOutUser()

    /**
     * Logs the sign-out event for analytics purposes.
     *
     * @param isManual Indicates whether the sign-out was triggered manually by the user.
     */
    fun logSignOutEvent(isManual: Boolean)
}
