/*
 * A group of bill cards that share one type string.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillBusterGroup(
    val type: String,
    val cards: List<BillCard>
)
