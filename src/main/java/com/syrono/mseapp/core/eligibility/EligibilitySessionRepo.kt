/*
 * Declares suspending fetch and update operations for the eligibility session.
 */
package com.syrono.mseapp.core.eligibility

interface EligibilitySessionRepo {
    suspend fun fetchEligibilitySession(): EligibilitySession
    suspend fun updateEligibilitySession(sessionId: String)
}
