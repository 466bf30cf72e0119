/*
 * Request body giving a card id and its new display name.
 */
package com.syrono.mseapp.backend.billbuster

data class RenameBill (
    val cardId: String,
    val displayName: String
)
