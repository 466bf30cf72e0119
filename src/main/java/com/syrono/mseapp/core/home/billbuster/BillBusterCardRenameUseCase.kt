/*
 * Use-case entry for giving a bill card a new display name.
 */
package com.syrono.mseapp.core.home.billbuster

interface BillBusterCardRenameUseCase {
    suspend fun renameBillBusterBill(cardId:String, displayName:String)
}
