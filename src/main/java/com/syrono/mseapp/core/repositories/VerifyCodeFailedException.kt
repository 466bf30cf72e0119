/*
 * Singleton exception for a failed code verification; every throw reuses one instance.
 */
package com.syrono.mseapp.core.repositories

internal object VerifyCodeFailedException : Exception()
