/*
 * Gson model of one regular payment: name is non-null, while bank, lastPaid and amount are
 * nullable strings.
 */
package com.syrono.mseapp.backend.regularpayments

data class ApiPaymentInfo(
    val name: String,
    val bank: String?,
    val lastPaid: String?,
    val amount: String?
)
