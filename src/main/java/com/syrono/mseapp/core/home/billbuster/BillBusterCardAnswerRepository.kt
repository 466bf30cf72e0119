/*
 * Sends one answer string for a question on a given card.
 */
package com.syrono.mseapp.core.home.billbuster

interface BillBusterCardAnswerRepository {
    suspend fun answerBillBusterCard(
        cardId: String,
        questionId: String,
        answer: String
    )
}
