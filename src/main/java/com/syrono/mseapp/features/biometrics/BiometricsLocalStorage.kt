/*
 * Stores whether biometrics is the preferred login as one boolean flag in a private
 * SharedPreferences file named by a string resource. A missing key reads as false.
 */
package com.syrono.mseapp.features.biometrics

import android.content.Context
import android.content.SharedPreferences
import com.syrono.mseapp.R
import com.syrono.mseapp.core.authentication.biometrics.BiometricsRepository

class BiometricsLocalStorage(private val context: Context) : BiometricsRepository {

    /**
     * The preferences file is opened lazily on first access.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            context.getString(R.string.biometrics_shared_preference_file),
            Context.MODE_PRIVATE
        )
    }

    override fun isPreferredLogin(): Boolean {
        return sharedPreferences.getBoolean(KEY, false)
    }

    override fun setAsPreferredAuthMethod() {
        sharedPreferences.edit().putBoolean(KEY, true).apply()
    }

    override fun removeAsPreferredAuthMethod() {
        // Deleting the key reads back the same as writing false, because getBoolean defaults to
        // false.
        sharedPreferences.edit().remove(KEY).apply()
    }

    companion object {
        const val KEY = "biometricPreferredMethod"
    }
}
