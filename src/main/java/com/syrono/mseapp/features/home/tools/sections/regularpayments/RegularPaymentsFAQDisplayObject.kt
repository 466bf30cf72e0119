/*
 * Pairs one FAQ question with its answer; isLast defaults to false.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

data class RegularPaymentsFAQDisplayObject(
    val question: RegularPaymentsFAQQuestion,
    val answer: RegularPaymentsFAQAnswer,
    val isLast: Boolean = false,
)
