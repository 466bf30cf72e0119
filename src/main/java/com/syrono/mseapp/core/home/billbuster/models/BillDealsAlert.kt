/*
 * Pairs a required priority string with deals and links, and each of those may be null.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillDealsAlert(
    val priority: String,
    val deals: List<BillDeal>?,
    val cheapestByProviderURL: String?,
    val cheapestByCurrentPlanURL: String?,
    val isOverThreshold: Boolean?
    )
