/*
 * Turns a card type string into a CardType enum value.
 */
package com.syrono.mseapp.core.home.mymse.models

interface CardTypeConverter {
    fun getCardTypeFromString(cardType: String): CardType
}
