/*
 * Removes or resets a bill card on the server by its id. Each request goes through the Retrofit
 * web service inside webRequestWithResponse, which is delegated to an
 * AuthenticatedWebRepositoryImpl built with the sign-out use case.
 */
package com.syrono.mseapp.backend.billbuster

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterResetRemoveRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import retrofit2.Retrofit
import retrofit2.create

class BillBusterResetRemoveRepositoryImpl(
    private val retrofit: Retrofit,
    private val signOutUseCase: SignOutUseCase
) : BillBusterResetRemoveRepository,
    AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase) {

    private val webService: BillBusterWebService by lazy {
        retrofit.create<BillBusterWebService>()
    }

    override suspend fun removeBillBusterCard(cardId: String) {
        // The value returned by the wrapper is not used, and reset below follows the same pattern.
        webRequestWithResponse {
            webService.removeBillBusterCard(cardId)
        }
    }

    override suspend fun resetBillBusterCard(cardId: String) {
        webRequestWithResponse {
            webService.resetBillBusterCard(cardId)
        }
    }
}
