/*
 * Lists the kinds of regular payment, with OTHER for any remaining kind.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

enum class PaymentType {
    STANDING_ORDER,
    DIRECT_DEBIT,
    OTHER
}
