/*
 * Use-case contract for a suspending fetch of the user's scheduled payments.
 */
package com.syrono.mseapp.core.home.tools.sections.regularpayments

interface RegularPaymentsUseCase {
    suspend fun getUsersScheduledPayments(): ScheduledPayments
}
