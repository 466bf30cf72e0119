/*
 * Holds the text and link of one deal, and all six of its strings are required.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillDeal(
    val header: String,
    val headerSubject: String,
    val provider: String,
    val offer: String,
    val value: String,
    val url: String
)
