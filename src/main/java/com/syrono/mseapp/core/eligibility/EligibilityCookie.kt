/*
 * Wraps a single cookie string as a typed value for eligibility sessions.
 */
package com.syrono.mseapp.core.eligibility

data class EligibilityCookie(val cookie: String)
