/*
 * Models the BillBuster screen as a closed set of states: four singletons with no data, and one
 * CONTENT state carrying everything needed to render the bills.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.models

import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterGroupDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterPendingGroupDisplayModel

sealed class BillBusterScreenState {
    object LOADING : BillBusterScreenState()
    object LANDING : BillBusterScreenState()
    object NOTREADY : BillBusterScreenState()
    object ERROR : BillBusterScreenState()
    /**
     * scrollToBill is nullable, so a CONTENT state may carry no bill to scroll to.
     */
    class CONTENT(
        val showBanner: Boolean,
        val groups: List<BillBusterGroupDisplayModel>,
        val pendingGroups: List<BillBusterPendingGroupDisplayModel>,
        val scrollToBill: Int?
    ) : BillBusterScreenState()
}
