/*
 * Groups a user's payments into three lists: standing orders, direct debits and subscriptions.
 */
package com.syrono.mseapp.core.home.tools.sections.regularpayments

data class ScheduledPayments(
    val standingOrders: List<PaymentInfo>,
    val directDebits: List<PaymentInfo>,
    val subscriptions: List<PaymentInfo>
)
