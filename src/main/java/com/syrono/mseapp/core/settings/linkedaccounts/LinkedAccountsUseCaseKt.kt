/*
 * Declares a top-level date-time pattern, year to seconds, with no zone.
 */
@file:JvmName("LinkedAccountsUseCaseKt")

package com.syrono.mseapp.core.settings.linkedaccounts

const val FINANCIAL_PROVIDER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
