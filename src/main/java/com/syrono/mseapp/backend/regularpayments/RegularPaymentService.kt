/*
 * Retrofit GET for the user's regular payments, returning the whole Response so callers can check
 * its status before reading the body.
 */
package com.syrono.mseapp.backend.regularpayments

import retrofit2.Response
import retrofit2.http.GET

interface RegularPaymentService {
    @GET("user/transactions/regularPayments")
    suspend fun getUserTransactions(): Response<ApiScheduledPaymentsResponse>
}
