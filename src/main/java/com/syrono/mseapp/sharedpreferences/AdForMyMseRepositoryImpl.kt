/*
 * Stores the ad toggle as a SharedPreferences boolean that reads true until first written; writes
 * use apply(), so they reach disk asynchronously.
 */
package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import com.syrono.mseapp.core.adformymse.AdForMyMseRepository

const val adForMyMseKey = "adForMyMseKey"

class AdForMyMseRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : AdForMyMseRepository {

    override var toggleAd: Boolean
        get() = sharedPreferences.getBoolean(adForMyMseKey, true)
        set(visibilityStatus) {
            with(sharedPreferences.edit()) {
                putBoolean(adForMyMseKey, visibilityStatus)
                apply()
            }
        }
}
