/*
 * Declares the Retrofit bill card endpoints, each a suspend call returning a Retrofit Response.
 */
package com.syrono.mseapp.backend.billbuster

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

interface BillBusterWebService {

    @POST("/v1/billBuster/manualCards")
    suspend fun addManualBill(@Body newCard: NewManualCard) : Response<AddManualBillResponse>

    @PATCH("/v3/billBuster")
    suspend fun confirmBillBusterCard(@Body cardConfirmation: CardConfirmation) : Response<Unit>

    /**
     * Without a leading slash this path resolves against the base URL's path, while the
     * slash-prefixed paths above resolve from the host root.
     */
    @POST("v1/billBuster/removeCard")
    suspend fun removeBillBusterCard(@Body cardId: String): Response<Unit>

    @POST("v1/billBuster/renameCard")
    suspend fun renameBillBusterCard(@Body renameBill: RenameBill): Response<Unit>

    @POST("v1/billBuster/resetCard")
    suspend fun resetBillBusterCard(@Body cardId: String): Response<Unit>
}
