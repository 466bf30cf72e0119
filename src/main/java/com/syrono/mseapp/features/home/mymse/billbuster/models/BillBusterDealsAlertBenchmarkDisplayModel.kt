/*
 * Holds one deal's header, provider, offer, value and link as display strings.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class BillBusterDealsAlertBenchmarkDisplayModel(
    val header: String,
    val headerSubject: String,
    val provider: String,
    val offer: String,
    val value: String,
    val url: String,
)
