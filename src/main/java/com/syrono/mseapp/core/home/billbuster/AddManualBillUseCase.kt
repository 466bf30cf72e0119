/*
 * Declares adding a manual bill of a given type, and checking and acknowledging whether each of
 * two one-time dialogs still needs showing.
 */
package com.syrono.mseapp.core.home.billbuster

import com.syrono.mseapp.core.home.billbuster.models.NewBillType

interface AddManualBillUseCase {
    suspend fun addNewManualBill(billType: NewBillType)
    fun shouldShowNewBillQuestionsDialog(): Boolean
    fun onAcknowledgeNewBillQuestionsDialog()
    fun shouldShowNewBillAddedDialog(): Boolean
    fun onAcknowledgeNewBillAddedDialog()
}
