package com.syrono.mseapp.core.signup

import com.syrono.mseapp.core.home.AppNavigationTarget

/**
 * Use case responsible for determining the navigation destination
 * after a user successfully completes the authentication flow.
 */
interface DestinationPostAuthenticationUseCase {

    /**
     * Retrieves the next navigation destination after authentication is complete.
     *
     * @return The target destination for post-sign-in navigation.
     */
    fun getNextDestinationAfterFlowCompleted(): AppNavigationTarget
}
