/*
 * Exception type for a password reset that failed without a network connection.
 */
package com.syrono.mseapp.core.repositories

internal class ResetPasswordNoInternetException : Exception()
