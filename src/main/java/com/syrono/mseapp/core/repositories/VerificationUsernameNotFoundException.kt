/*
 * Singleton exception for verification of an unknown user name; it has one shared stack trace.
 */
package com.syrono.mseapp.core.repositories

internal object VerificationUsernameNotFoundException : Exception()
