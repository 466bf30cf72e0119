/*
 * Holds the id, raw type string and title of a regular-payment card.
 */
package com.syrono.mseapp.core.home.mymse.models

data class RegularPaymentCard(
    val id: String,
    val type: String,
    val title: String
)
