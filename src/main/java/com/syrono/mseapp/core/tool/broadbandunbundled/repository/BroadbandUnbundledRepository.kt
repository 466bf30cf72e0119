/*
 * Declares suspend operations that read and overwrite the stored broadband unbundled preferences
 * as one model.
 */
package com.syrono.mseapp.core.tool.broadbandunbundled.repository

import com.syrono.mseapp.core.tool.broadbandunbundled.model.BroadbandUnbundledDataModel

interface BroadbandUnbundledRepository {
    suspend fun fetchUserPreferences(): BroadbandUnbundledDataModel
    suspend fun updateUserPreferences(broadbandUnbundledData: BroadbandUnbundledDataModel)
}
