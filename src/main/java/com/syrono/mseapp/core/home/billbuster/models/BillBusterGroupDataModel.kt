/*
 * An immutable value pairing a title and category with a list of cards.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillBusterGroupDataModel(
    val title: String,
    val category: String,
    val cards: List<BillBusterCardDataModel>,
)
