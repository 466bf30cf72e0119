/*
 * Groups the text values a bill card shows by default with its title and bill source; only
 * subtitle may be null.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

import com.syrono.mseapp.core.home.billbuster.models.BillSource

data class BillBusterCardDefaultContents(
    val title: BillBusterCardTitle,
    val amount: String,
    val lastPaid: String,
    val yearlyCost: String,
    val subtitle: String?,
    val billSource: BillSource
)
