/*
 * Use-case entry points for removing or resetting a card by id.
 */
package com.syrono.mseapp.core.home.billbuster

interface BillBusterResetRemoveUseCase {
    suspend fun removeBillBusterCard(cardId: String)
    suspend fun resetBillBusterCard(cardId: String)
}
