/*
 * Resolves a tracking path into the address named in the response's Location header. It passes the
 * path through backendOnThisMachine and sends a GET with ClicksLinkService, which is created on
 * first use. If anything fails, including a missing header, it reports the exception to analytics
 * and returns the unchanged path.
 */
package com.syrono.mseapp.backend.deeplinking

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.launch.DestinationFromClicksRepo
import com.syrono.mseapp.modules.backendOnThisMachine
import retrofit2.Retrofit

class DestinationFromClicksRepoImpl(
    private val retrofitInstance: Retrofit,
    val analyticsUseCase: AnalyticsUseCase
): DestinationFromClicksRepo {

    private val service by lazy {
        retrofitInstance.create(ClicksLinkService::class.java)
    }

    // Resolves the tracking link via its "Location" header; on any failure the original path is returned.
    override suspend fun getIntendedUrlFromClicksRepo(path: String): String {
        return try {
            val response = service.getLinkFromClicks(backendOnThisMachine(path))
            // A missing header is thrown here so that the catch below handles it the same way as
            // network errors.
            response.headers()["Location"] ?: throw FailedToUnwrapClicksUniversalLink
        } catch (e: Exception) {
            analyticsUseCase.recordNonFatalException(e)
            path
        }
    }


}
