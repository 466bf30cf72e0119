/*
 * Callbacks that a card's owner implements to react to taps on the card or its footer button.
 */
package com.syrono.mseapp.utils.ui.cards

interface EpoxyMseCardInteractor {
    fun tappedFooterButton()
    fun tappedCard()
}
