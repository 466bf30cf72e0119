/*
 * An alert for a bill, with its severity, two title lines and action links.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillAlert(
    val category: AlertCategory,
    val mainTitle: String,
    val subTitle: String,
    val links: List<BillAction>
)
