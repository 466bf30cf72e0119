/*
 * Records whether the user has seen and acknowledged each of two new-bill dialogs.
 */
package com.syrono.mseapp.core.home.billbuster

interface NewBillAddedDialogRepository {
    fun hasUserSeenNewBillQuestionsDialog(): Boolean
    fun onUserAcknowledgeNewBillQuestionsDialog()

    fun hasUserSeenNewBillAddedDialog(): Boolean
    fun onUserAcknowledgedNewBill()
}
