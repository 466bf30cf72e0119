/*
 * Implements the use case by passing each call unchanged to the injected repository, with no
 * caching, validation or mapping of its own.
 */
package com.syrono.mseapp.core.tool.broadbandunbundled.usecase

import com.syrono.mseapp.core.tool.broadbandunbundled.model.BroadbandUnbundledDataModel
import com.syrono.mseapp.core.tool.broadbandunbundled.repository.BroadbandUnbundledRepository

class BroadbandUnbundledUseCaseImpl(private val repository: BroadbandUnbundledRepository) : BroadbandUnbundledUseCase {

    /**
     * Returns exactly what the repository returns, and any exception it throws reaches the caller.
     */
    override suspend fun fetchUserPreferences(): BroadbandUnbundledDataModel {
        return repository.fetchUserPreferences()
    }

    override suspend fun updateUserPreferences(broadbandUnbundledData: BroadbandUnbundledDataModel) {
        repository.updateUserPreferences(broadbandUnbundledData)
    }
}
