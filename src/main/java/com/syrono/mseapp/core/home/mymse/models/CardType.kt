/*
 * Lists the card kinds that string card types are mapped to.
 */
package com.syrono.mseapp.core.home.mymse.models

enum class CardType {
    TOP_TIP,
    STANDARD,
    REGULAR_PAYMENT,
    TOP_DEALS
}
