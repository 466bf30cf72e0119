package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import com.syrono.mseapp.core.adformymse.AdForMyMseRepository

const val adForMyMseKey = "adForMyMseKey"

class AdForMyMseRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : AdForMyMseRepository {

    override fun setToggleAd(visibilityStatus: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(adForMyMseKey, visibilityStatus)
            // apply() writes to disk asynchronously, but the in-memory value is updated at once
            // for later reads.
            apply()
        }
    }

    /**
     * Defaults to true, so visibility stays on until false has been stored.
     */
    override fun getToggleAd(): Boolean =
        sharedPreferences.getBoolean(adForMyMseKey, true)
}
