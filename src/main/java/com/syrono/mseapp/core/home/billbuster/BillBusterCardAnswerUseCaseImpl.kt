/*
 * Funnels every question type into the single repository answer call, so each answer reaches the
 * repository as a string.
 */
package com.syrono.mseapp.core.home.billbuster

import org.joda.time.LocalDate

class BillBusterCardAnswerUseCaseImpl(val repo: BillBusterCardAnswerRepository) :
    BillBusterCardAnswerUseCase {
    override suspend fun confirmYesNoBillBusterCard(cardId: String, questionId: String, answer: String) {
        repo.answerBillBusterCard(cardId, questionId, answer)
    }

    override suspend fun confirmDateBillBusterCard(cardId: String, questionId: String, date: LocalDate) {
        // Joda LocalDate.toString gives the ISO-8601 zero-padded yyyy-MM-dd form, and this is the
        // only answer reformatted here.
        val formattedDate = date.toString()
        repo.answerBillBusterCard(cardId, questionId, formattedDate)
    }

    override suspend fun confirmRadioBillBusterCard(cardId: String, questionId: String, selection: String) {
        repo.answerBillBusterCard(cardId, questionId, selection)
    }

    /**
     * The amount is passed on as the text given, with no parsing or validation.
     */
    override suspend fun submitCurrencyBillBusterCard(cardId: String, questionId: String, amount: String) {
        repo.answerBillBusterCard(cardId, questionId, amount)
    }

    override suspend fun submitPostcodeBillBusterCard(cardId: String, questionId: String, postcode: String) {
        repo.answerBillBusterCard(cardId, questionId, postcode)
    }

    override suspend fun submitDropDownBillBusterCard(cardId: String, questionId: String, selection: String) {
        repo.answerBillBusterCard(cardId, questionId, selection)
    }
}
