/*
 * One account under a provider; its display number may be null.
 */
package com.syrono.mseapp.core.settings.linkedaccounts

data class LinkedAccount(
    val name: String,
    val displayAccountNumber: String?
)
