/*
 * Exception type for a failed login; it carries no message or cause.
 */
package com.syrono.mseapp.core.repositories

internal class LoginFailedException : Exception()
