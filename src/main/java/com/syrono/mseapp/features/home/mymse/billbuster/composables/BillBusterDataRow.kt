/*
 * Holds one bill-card display row: a labelled value with an optional second line.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

data class BillBusterDataRow (
    val firstLineLabel: String,
    val firstLineValue: String,
    val secondLineLabel: String = "",
    val secondLineValue: String = ""
)
