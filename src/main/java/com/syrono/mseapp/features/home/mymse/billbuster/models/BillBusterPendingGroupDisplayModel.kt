/*
 * Groups pending bill cards under one category heading.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class BillBusterPendingGroupDisplayModel(
    val title: BillBusterGroupHeading,
    val cards: List<PendingBillCardDisplayModel>,
)
