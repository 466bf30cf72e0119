/*
 * Title and action URL for one link listed under a bill alert.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class BillAction(
    val title: String,
    val actionUrl: String
)
