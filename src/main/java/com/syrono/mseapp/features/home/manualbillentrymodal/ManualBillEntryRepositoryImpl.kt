/*
 * Records and reads, in SharedPreferences under a single boolean key, whether the manual bill
 * entry advert has been seen, so it can be shown once.
 */
package com.syrono.mseapp.features.home.manualbillentrymodal

import android.content.SharedPreferences
import com.syrono.mseapp.core.home.mymse.ManualBillEntryRepository

class ManualBillEntryRepositoryImpl(
    private val sharedPreferences: SharedPreferences
): ManualBillEntryRepository {

    override fun saveSeenManualBillAdvert() {
        sharedPreferences
            .edit()
            .putBoolean(MANUAL_BILL_SHOWN_KEY, true)
            .apply()
    }

    /**
     * Falls back to false when the key was never written, so a fresh install reports the advert as
     * unseen.
     */
    override fun hasSeenManualBillAdvert(): Boolean {
        return sharedPreferences.getBoolean(MANUAL_BILL_SHOWN_KEY, false)
    }

    companion object {
        const val MANUAL_BILL_SHOWN_KEY = "MANUAL_BILL_ADVERT_SHOWN"
    }
}
