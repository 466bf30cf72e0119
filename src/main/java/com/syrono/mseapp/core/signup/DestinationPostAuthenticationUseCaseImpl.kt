package com.syrono.mseapp.core.signup

import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.launch.DestinationAfterFlowCompleteRepository

/**
 * Implementation of [DestinationPostAuthenticationUseCase].
 *
 * Determines the navigation destination after a successful authentication flow.
 * It checks to see if a destination has been stored and
 * proceeds with that destination. Otherwise, it returns the default
 * [AppNavigationTarget.MSETab] with [MseSegment.HOME].
 *
 * @property repo Repository providing the stored next destination value,
 * or null if no destination has been set.
 */
class DestinationPostAuthenticationUseCaseImpl(
    private val repo: DestinationAfterFlowCompleteRepository
) : DestinationPostAuthenticationUseCase {

    /**
     * One instance is created per use case and returned whenever no destination is stored.
     */
    private val defaultNextDestination = AppNavigationTarget.MSETab(MseSegment.HOME)

    override fun getNextDestinationAfterFlowCompleted(): AppNavigationTarget {
        // A null from the repository means no destination was stored, and the caller gets the HOME
        // segment of the MSE tab instead.
        val nextDestination = repo.nextDestination
        return nextDestination ?: defaultNextDestination
    }
}
