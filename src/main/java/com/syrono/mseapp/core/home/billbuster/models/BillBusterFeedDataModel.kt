/*
 * The bill feed as an ordered list of card groups.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillBusterFeedDataModel(
    val groups: List<BillBusterGroupDataModel>
)
