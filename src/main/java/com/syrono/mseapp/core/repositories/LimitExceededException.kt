/*
 * Unchecked exception, extending RuntimeException, signalling that a limit was exceeded.
 */
package com.syrono.mseapp.core.repositories

internal class LimitExceededException : RuntimeException()
