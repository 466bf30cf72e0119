/*
 * Wraps the cause of a failed feed load; no message is set on it.
 */
package com.syrono.mseapp.core.home.billbuster

class BillBusterFailedToLoadException(val failureCause : Exception) : Exception()
