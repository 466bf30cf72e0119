/*
 * Supplies two choice labels, a tag, and a click handler for each choice.
 */
package com.syrono.mseapp.core_ui.buttons

interface AlternativeChoiceButtonsInteractor {
    val firstLabel: String
    val secondLabel: String
    val tag: String
    fun onClickFirst()
    fun onClickSecond()
}
