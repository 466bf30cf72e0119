/*
 * Holds groups, which may be null, alongside a pending-group list that is never null.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillBusterResponse(
    val groups: List<BillBusterGroup>?,
    val pendingGroups: List<PendingBillGroup>
)
