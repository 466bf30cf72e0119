/*
 * Renames a card by id to the given display name.
 */
package com.syrono.mseapp.core.home.billbuster

interface BillBusterCardRenameRepository {
    suspend fun renameBillBusterCard(cardId: String, displayName: String)
}
