/*
 * Groups bill cards under one category heading for display.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class BillBusterGroupDisplayModel(
    val title: BillBusterGroupHeading,
    val cards: List<BillBusterCardDisplayModel>,
)
