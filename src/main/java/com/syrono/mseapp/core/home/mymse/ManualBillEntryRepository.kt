/*
 * Records and reports whether the manual bill advert has been seen.
 */
package com.syrono.mseapp.core.home.mymse

interface ManualBillEntryRepository {
    fun hasSeenManualBillAdvert(): Boolean
    fun saveSeenManualBillAdvert()
}
