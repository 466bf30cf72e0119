/*
 * Fetches the user's scheduled payments through a Retrofit service that is created lazily, then
 * maps the API response into the core ScheduledPayments model. The request runs inside
 * webRequestWithResponse, which is delegated to an AuthenticatedWebRepositoryImpl built with the
 * sign-out use case. The private extension functions then convert each payment category, so a null
 * list becomes an empty list and a null string field becomes an empty string.
 */
package com.syrono.mseapp.backend.regularpayments

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.home.tools.sections.regularpayments.PaymentInfo
import com.syrono.mseapp.core.home.tools.sections.regularpayments.RegularPaymentsRepository
import com.syrono.mseapp.core.home.tools.sections.regularpayments.ScheduledPayments
import com.syrono.mseapp.core.signin.SignOutUseCase

import retrofit2.Retrofit

class RegularPaymentsRepositoryImpl(
    val retrofit: Retrofit,
    val signOutUseCase: SignOutUseCase
) : RegularPaymentsRepository, AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(
    signOutUseCase
) {
    /**
     * The service is created on first use, so constructing the repository does not touch Retrofit.
     */
    private val webService: RegularPaymentService by lazy {
        retrofit.create(RegularPaymentService::class.java)
    }

    override suspend fun getUsersScheduledPayments(): ScheduledPayments =
        webRequestWithResponse { webService.getUserTransactions() }.toDataModel()
}

private fun ApiScheduledPaymentsResponse.toDataModel() =
    ScheduledPayments(
        standingOrders = scheduledPayments.standingOrders.paymentInfoOrDefault(),
        directDebits = scheduledPayments.directDebits.paymentInfoOrDefault(),
        subscriptions = scheduledPayments.subscriptions.paymentInfoOrDefault(),
    )

/**
 * A null list gives an empty list, so callers never get null for any payment category.
 */
private fun List<ApiPaymentInfo>?.paymentInfoOrDefault(): List<PaymentInfo> =
    this?.map { it.toPaymentInfo() } ?: emptyList()

/**
 * The name is passed through unchanged, while bank, lastPaid and amount fall back to an empty
 * string.
 */
private fun ApiPaymentInfo.toPaymentInfo() =
    PaymentInfo(
        name = name,
        bank = bank.orDefault(),
        lastPaid = lastPaid.orDefault(),
        amount = amount.orDefault(),
    )

private fun String?.orDefault(): String = this ?: ""
