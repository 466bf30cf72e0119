/*
 * Groups payments by kind; each list is nullable, so callers must handle null as well as empty.
 */
package com.syrono.mseapp.backend.regularpayments

data class ApiScheduledPayments(
    val standingOrders: List<ApiPaymentInfo>?,
    val directDebits: List<ApiPaymentInfo>?,
    val subscriptions: List<ApiPaymentInfo>?
)
