/*
 * Screen states for regular payments: a data-less consent-required object, and content holding
 * separate lists of direct debits, standing orders and other payments.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import com.syrono.mseapp.core.home.tools.sections.regularpayments.PaymentInfo

sealed class RegularPaymentsScreenState {
    object RegularPaymentsConsentRequired : RegularPaymentsScreenState()
    data class RegularPaymentsContent(
        val directDebits: List<PaymentInfo>,
        val standingOrders: List<PaymentInfo>,
        val otherRegularPayments: List<PaymentInfo>
    ) : RegularPaymentsScreenState()
}
