/*
 * Serves insights from one repository and records dismissals in another. Fetching does not filter
 * out dismissed insights, so callers must run the disabled check against the fetched id
 * themselves.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.repositories.BroadcastInsightRepository
import com.syrono.mseapp.core.repositories.DismissedBroadcastRepository

class BroadcastInsightUseCaseImpl(
    private val repository: BroadcastInsightRepository,
    private val dismissedRepository: DismissedBroadcastRepository
) : BroadcastInsightUseCase {
    override suspend fun getBroadcastInsight(): BroadcastInsight? {
        return repository.getBroadcastInsight()
    }

    override suspend fun dismissBroadcastInsight(insightId: String) {
        dismissedRepository.markInsightAsDismissed(insightId)
    }

    override suspend fun hasBroadcastInsightBeenDisabled(insightId: String): Boolean {
        // True only when the id equals the single id the repository reports as currently
        // dismissed. A null there matches no id, because insightId is non-null.
        return dismissedRepository.getCurrentlyDismissedInsightId() == insightId
    }

}
