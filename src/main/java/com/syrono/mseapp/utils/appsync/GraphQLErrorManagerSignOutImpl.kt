/*
 * Reacts to an unauthorised GraphQL error by signing the user out and then logging the sign-out
 * event with false, in that order.
 */
package com.syrono.mseapp.utils.appsync

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.signin.SignOutUseCase

class GraphQLErrorManagerSignOutImpl constructor(
    private val signOutUseCase: SignOutUseCase,
    analyticsUseCase: AnalyticsUseCase
) : GraphQLErrorManagerImpl(analyticsUseCase) {

    override suspend fun handleUnauthorisedException() {
        signOutUseCase.signOutUser()
        signOutUseCase.logSignOutEvent(false)
    }
}
