/*
 * Holds the MAX_RETRIES limit for profile loading, visible only within this module.
 */
@file:JvmName("UserProfileUseCaseKt")

package com.syrono.mseapp.core.userprofile

internal const val MAX_RETRIES = 3
