/*
 * Passes the scheduled-payments request straight to the repository and suspends until it returns,
 * without changing the result.
 */
package com.syrono.mseapp.core.home.tools.sections.regularpayments

class RegularPaymentsUseCaseImpl(
    val repo: RegularPaymentsRepository
) : RegularPaymentsUseCase {

    override suspend fun getUsersScheduledPayments(): ScheduledPayments {
        return repo.getUsersScheduledPayments()
    }
}
