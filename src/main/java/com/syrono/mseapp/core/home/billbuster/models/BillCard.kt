/*
 * Describes one bill card. Only id and billSource are required; every other field may be null.
 * Amount and yearly cost are kept as strings, not numbers.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillCard(
    val alert: BillAlert?,
    val dealsAlert: BillDealsAlert?,
    val amount: String?,
    val frequency: String?,
    val id: String,
    val lastPaid: String?,
    val question: BillQuestion?,
    val supplier: String?,
    val yearlyCost: String?,
    val subtitle: String?,
    val billSource: BillSource
)
