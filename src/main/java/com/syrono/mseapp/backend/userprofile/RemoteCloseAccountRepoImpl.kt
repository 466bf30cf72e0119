/*
 * Closes the user's account: the delete call runs inside webRequestWithResponse, which comes by
 * delegation from an AuthenticatedWebRepositoryImpl built with the sign-out use case.
 */
package com.syrono.mseapp.backend.userprofile

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.closeaccount.CloseAccountRepo
import com.syrono.mseapp.core.signin.SignOutUseCase
import retrofit2.Retrofit

class RemoteCloseAccountRepoImpl(
  private val retrofit: Retrofit,
  signOutUseCase: SignOutUseCase
) :
  CloseAccountRepo,
  AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase) {

  /**
   * Created by Retrofit on first use, then reused for later calls.
   */
  private val webService by lazy { retrofit.create(CloseUserService::class.java) }

  override suspend fun closeUserAccount() {
    webRequestWithResponse {
      webService.deleteUser()
    }
  }
}
