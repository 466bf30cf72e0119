/*
 * Forwards each use-case call unchanged to the repository, adding no logic of its own.
 */
package com.syrono.mseapp.core.eligibility

class EligibilitySessionUseCaseImpl(val repo: EligibilitySessionRepo) :
    EligibilitySessionUseCase {
    override suspend fun fetchSessionDetails(): EligibilitySession =
        repo.fetchEligibilitySession()

    /**
     * The expression body returns whatever the repository call returns.
     */
    override suspend fun updateSession(sessionId: String) =
        repo.updateEligibilitySession(sessionId)
}
