/*
 * Holds one deal alert for display: its priority, mobile or broadband type, threshold flag,
 * optional benchmarks and cheapest-deal links.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class BillBusterDealsAlertDisplayModel(
    val priority: BillBusterDealsAlertPriority,
    val type: BillBusterDealsAlertType,
    val isOverThreshold: Boolean,
    val benchmarks: List<BillBusterDealsAlertBenchmarkDisplayModel>?,
    val cheapestByProviderURL: String?,
    val cheapestByCurrentPlanURL: String?,
)
