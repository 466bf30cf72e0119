/*
 * Exception type for a failed account creation; it carries no message or cause.
 */
package com.syrono.mseapp.core.repositories

internal class AccountCreationFailedException : Exception()
