/*
 * Uploads an open-banking code to the backend. uploadOBCode reads the stored code verifier, wraps
 * both values in ApiOpenBankingCodeUpload and posts them through OpenBankingService inside
 * webRequestWithResponse. That wrapper comes from AuthenticatedWebRepositoryImpl, which is built
 * with the sign-out use case. A verifier must already be stored before uploadOBCode is called.
 */
package com.syrono.mseapp.backend.openbanking

import com.syrono.mseapp.backend.AuthenticatedWebRepository
import com.syrono.mseapp.backend.AuthenticatedWebRepositoryImpl
import com.syrono.mseapp.core.openbanking.CodeVerifierRepository
import com.syrono.mseapp.core.openbanking.OpenBankingRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import retrofit2.Retrofit

class OpenBankingRepositoryImpl(
    private val retrofit: Retrofit,
    private val codeVerifierRepository: CodeVerifierRepository,
    signOutUseCase: SignOutUseCase,
) :
    OpenBankingRepository,
    AuthenticatedWebRepository by AuthenticatedWebRepositoryImpl(signOutUseCase)
{
    /**
     * Lazy, so the Retrofit proxy is created on the first upload and not when the repository is
     * constructed.
     */
    private val webService
            by lazy { retrofit.create(OpenBankingService::class.java) }

    override suspend fun uploadOBCode(code: String) {
        // With no stored verifier this throws before any request is made.
        val codeVerifier = codeVerifierRepository.codeVerifier ?: throw Exception("Code Verifier not found.")
        webRequestWithResponse {
            webService.uploadOBCode(convertToApiUploadObject(code, codeVerifier))
        }
    }

    /**
     * redirectUrl is not passed here, so the upload body always uses its default value.
     */
    private fun convertToApiUploadObject(code: String, verifier: String) =
        ApiOpenBankingCodeUpload(
            code = code,
            codeVerifier = verifier
        )
}
