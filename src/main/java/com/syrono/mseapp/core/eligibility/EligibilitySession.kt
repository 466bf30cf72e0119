/*
 * Pairs a session id with its cookies; data class equality compares both.
 */
package com.syrono.mseapp.core.eligibility

data class EligibilitySession(
    val sessionId: String,
    val cookies: List<EligibilityCookie>
)
