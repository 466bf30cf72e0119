/*
 * Declares the suspending operations callers use to read and update sessions.
 */
package com.syrono.mseapp.core.eligibility

interface EligibilitySessionUseCase {
    suspend fun fetchSessionDetails(): EligibilitySession
    suspend fun updateSession(sessionId: String)
}
