/*
 * Singleton exception for an expired verification code; every throw shares one stack trace.
 */
package com.syrono.mseapp.core.repositories

internal object VerificationCodeExpiredException : Exception()
