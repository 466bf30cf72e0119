/*
 * Exception type for a failed user feed load; it has no message or cause.
 */
package com.syrono.mseapp.core.repositories

internal class UserFeedFailedException : Exception()
