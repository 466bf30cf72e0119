/*
 * Shared day/month/four-digit-year pattern for formatting and parsing dates.
 */
package com.syrono.mseapp.core.utils

const val MSE_TIMESTAMP_FORMAT = "dd/MM/yyyy"
