/*
 * Contract for a suspending fetch of the user's scheduled payments.
 */
package com.syrono.mseapp.core.home.tools.sections.regularpayments

interface RegularPaymentsRepository {
    suspend fun getUsersScheduledPayments(): ScheduledPayments
}
