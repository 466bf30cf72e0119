/*
 * Exposes suspend fetch and update of broadband unbundled preferences, matching the repository's
 * two operations.
 */
package com.syrono.mseapp.core.tool.broadbandunbundled.usecase

import com.syrono.mseapp.core.tool.broadbandunbundled.model.BroadbandUnbundledDataModel

interface BroadbandUnbundledUseCase {
    suspend fun fetchUserPreferences(): BroadbandUnbundledDataModel
    suspend fun updateUserPreferences(broadbandUnbundledData: BroadbandUnbundledDataModel)
}
