/*
 * Reads and writes the broadband-unbundled tool's saved form values through a Retrofit service
 * that is created lazily. Each call is wrapped in webRequestWithResponse, which is delegated to an
 * AuthenticatedWebRepositoryImpl built with the sign-out use case. On update, the core model is
 * copied field by field into the API model and sent. On fetch, the response is copied back in the
 * same way.
 */
package com.syrono.mseapp.backend.tool.broadbandunbundled

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.tool.broadbandunbundled.model.ApiBroadbandUnbundledDataModel
import com.syrono.mseapp.core.tool.broadbandunbundled.model.BroadbandUnbundledDataModel
import com.syrono.mseapp.core.tool.broadbandunbundled.repository.BroadbandUnbundledRepository

import retrofit2.Retrofit

class BroadbandUnbundledRepoImpl(
    private val retrofit: Retrofit,
    private val signOutUseCase: SignOutUseCase
) : BroadbandUnbundledRepository, AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(
    signOutUseCase
) {

    private val webservice: BroadbandUnbundledService by lazy {
        retrofit.create(BroadbandUnbundledService::class.java)
    }

    override suspend fun fetchUserPreferences(): BroadbandUnbundledDataModel =
        webRequestWithResponse { webservice.fetchUserPreferences() }.toToolFormDataModel()

    /**
     * The value returned by webRequestWithResponse is discarded, so this function returns Unit.
     */
    override suspend fun updateUserPreferences(broadbandUnbundledData: BroadbandUnbundledDataModel) {
        webRequestWithResponse { webservice.updateUserPreferences(broadbandUnbundledData.toApiToolFormDataModel()) }
    }

    /**
     * Only location and currentProvider are copied, so any field added to either model must also
     * be added to both mappers.
     */
    private fun BroadbandUnbundledDataModel.toApiToolFormDataModel() =
        ApiBroadbandUnbundledDataModel(
            location = location,
            currentProvider = currentProvider
        )

    private fun ApiBroadbandUnbundledDataModel.toToolFormDataModel() =
        BroadbandUnbundledDataModel(
            location = location,
            currentProvider = currentProvider
        )

}
