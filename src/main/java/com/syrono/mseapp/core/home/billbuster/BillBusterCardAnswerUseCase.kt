/*
 * Offers one submit method per kind of card question; each takes the card id and question id plus
 * the answer.
 */
package com.syrono.mseapp.core.home.billbuster

import org.joda.time.LocalDate

interface BillBusterCardAnswerUseCase {
    suspend fun confirmYesNoBillBusterCard(cardId: String, questionId: String, answer: String)
    /**
     * Takes a typed Joda date rather than a string; the implementation turns it into text.
     */
    suspend fun confirmDateBillBusterCard(cardId: String, questionId: String, date: LocalDate)
    suspend fun confirmRadioBillBusterCard(cardId: String, questionId: String, selection: String)
    suspend fun submitCurrencyBillBusterCard(cardId: String, questionId: String, amount: String)
    suspend fun submitPostcodeBillBusterCard(cardId: String, questionId: String, postcode: String)
    suspend fun submitDropDownBillBusterCard(cardId: String, questionId: String, selection: String)
}
