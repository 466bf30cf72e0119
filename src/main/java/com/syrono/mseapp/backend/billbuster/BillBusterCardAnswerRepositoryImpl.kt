/*
 * Sends a user's answer to a card question as a CardConfirmation through a Retrofit-created web
 * service. The call is wrapped in webRequestWithResponse, which this class gets by delegating to
 * an AuthenticatedWebRepositoryImpl built with the sign-out use case.
 */
package com.syrono.mseapp.backend.billbuster

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterCardAnswerRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import retrofit2.Retrofit

class BillBusterCardAnswerRepositoryImpl(
    private val retrofit: Retrofit,
    private val signOutUseCase: SignOutUseCase
) : BillBusterCardAnswerRepository,
    AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase) {

    /**
     * The Retrofit service is created on first use and then reused for every later request from
     * this instance.
     */
    private val webService: BillBusterWebService by lazy {
        retrofit.create(BillBusterWebService::class.java)
    }

    override suspend fun answerBillBusterCard(cardId: String, questionId: String, answer: String) =
        webRequestWithResponse {
            webService.confirmBillBusterCard(
                CardConfirmation(
                    cardId = cardId,
                    questionId = questionId,
                    answer = answer
                )
            )
        }

}
