/*
 * Singleton exception for a mismatched verification code; it has one shared instance and stack
 * trace.
 */
package com.syrono.mseapp.core.repositories

internal object VerificationCodeMismatchException : Exception()
