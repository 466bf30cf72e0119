package com.syrono.mseapp.features.home.mymse.billbuster.repositories

/**
 * Failure for a successful callback whose response carries errors.
 */
data class BillBusterResponseFailure(val reason: String?): Exception(reason)
