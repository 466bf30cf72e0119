/*
 * Pairs a card's title text with an optional hint that defaults to null.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class BillBusterCardTitle(
    val title: String,
    val hint: String? = null
)
