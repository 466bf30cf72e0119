/*
 * Holds one payment's name, bank, last-paid value and amount, all kept as strings.
 */
package com.syrono.mseapp.core.home.tools.sections.regularpayments

data class PaymentInfo(
    val name: String,
    val bank: String,
    val lastPaid: String,
    val amount: String
)
