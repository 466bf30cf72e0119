/*
 * Removes or resets a card, each addressed by its card id.
 */
package com.syrono.mseapp.core.home.billbuster

interface BillBusterResetRemoveRepository {
    suspend fun removeBillBusterCard(cardId:String)
    suspend fun resetBillBusterCard(cardId: String)
}
