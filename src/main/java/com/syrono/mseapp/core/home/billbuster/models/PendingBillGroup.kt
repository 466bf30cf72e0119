/*
 * Groups pending bill cards under a type string, keeping list order.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class PendingBillGroup(val type: String, val cards: List<PendingBillDataModel>)
