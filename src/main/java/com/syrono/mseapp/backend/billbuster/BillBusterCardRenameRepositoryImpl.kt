/*
 * Renames a card by sending a RenameBill body through a Retrofit web service. The request runs
 * inside webRequestWithResponse, which is delegated to an AuthenticatedWebRepositoryImpl created
 * with the sign-out use case.
 */
package com.syrono.mseapp.backend.billbuster

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.home.billbuster.BillBusterCardRenameRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import retrofit2.Retrofit

class BillBusterCardRenameRepositoryImpl(
    private val retrofit: Retrofit,
    private val signOutUseCase: SignOutUseCase
) : BillBusterCardRenameRepository,
    AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase){

    /**
     * The service is created lazily on the first rename and kept for the lifetime of this
     * repository.
     */
    private val webService: BillBusterWebService by lazy {
        retrofit.create(BillBusterWebService::class.java)
    }

    override suspend fun renameBillBusterCard(cardId: String, displayName: String) =
        webRequestWithResponse {
            webService.renameBillBusterCard(
                RenameBill(
                    cardId = cardId,
                    displayName = displayName
                )
            )
        }

}
