/*
 * Creates a manual bill of a given type and returns its id, which the add use case stores for
 * scrolling.
 */
package com.syrono.mseapp.core.home.billbuster

import com.syrono.mseapp.core.home.billbuster.models.NewBillType

interface BillBusterNewManualBillRepository {
    suspend fun addNewManualBill(billType: NewBillType) : String
}
