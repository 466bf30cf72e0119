/*
 * Creates a manual bill card on the server from a bill type and returns the id it assigns.
 * Requests run inside webRequestWithResponse, which is delegated to an
 * AuthenticatedWebRepositoryImpl built with the sign-out use case.
 */
package com.syrono.mseapp.backend.billbuster

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterNewManualBillRepository
import com.syrono.mseapp.core.home.billbuster.models.NewBillType
import com.syrono.mseapp.core.home.billbuster.models.toAPIString
import com.syrono.mseapp.core.signin.SignOutUseCase
import retrofit2.Retrofit
import retrofit2.create

class BillBusterNewManualBillRepositoryImpl(
    private val retrofit: Retrofit,
    private val signOutUseCase: SignOutUseCase
) : BillBusterNewManualBillRepository,
    AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase) {

    private val webService: BillBusterWebService by lazy {
        retrofit.create<BillBusterWebService>()
    }

    override suspend fun addNewManualBill(billType: NewBillType): String {
        val response = webRequestWithResponse {
            // The bill type is turned into its API string and wrapped in a NewManualCard body.
            webService.addManualBill(NewManualCard(billType.toAPIString()))
        }
        return response.id
    }
}
