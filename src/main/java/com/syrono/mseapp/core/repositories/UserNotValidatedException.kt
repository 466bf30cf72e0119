/*
 * Exception type for a user whose account is not yet validated.
 */
package com.syrono.mseapp.core.repositories

internal class UserNotValidatedException : Exception()
