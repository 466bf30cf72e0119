/*
 * On a 401 this manager throws UserLoggedOutException out of onError to its caller, after the base
 * class has already sent the analytics event.
 */
package com.syrono.mseapp.utils.appsync

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.features.content.repository.services.UserLoggedOutException

class DefaultGraphQLErrorManagerImpl constructor(
    private val analyticsUseCase: AnalyticsUseCase
) : GraphQLErrorManagerImpl(analyticsUseCase) {

    override suspend fun handleUnauthorisedException() {
        throw UserLoggedOutException
    }
}
