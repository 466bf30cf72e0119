/*
 * Stores user consent state: a counter and a flag persist in the injected SharedPreferences, while
 * the full UserConsentOptions live only in this object's memory. Setting options also writes their
 * toolData value as the flag, and clear resets both the memory copy and the stored keys.
 */
package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import com.syrono.mseapp.core.tool.UserConsentRepository
import com.syrono.mseapp.core.tool.model.UserConsentData
import com.syrono.mseapp.core.userprofile.models.UserConsentOptions

class UserConsentRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : UserConsentRepository {

    private val consentGivenCounter = "CONSENT_GIVEN_COUNTER"
    private val consentGivenCounterDefaultValue = 2
    private val consentGivenFlag = "CONSENT_GIVEN_FLAG"

    private var consentOptions = defaultOptions

    /**
     * Missing keys fall back to defaults, so a fresh or cleared store yields count 2 and flag
     * false.
     */
    override fun loadUserConsentData(): UserConsentData {
        val consentGivenCount = sharedPreferences.getInt(
            consentGivenCounter,
            consentGivenCounterDefaultValue
        )
        val consentGivenIs = sharedPreferences.getBoolean(consentGivenFlag, false)
        return UserConsentData(consentGivenCount, consentGivenIs)
    }

    override fun saveUserConsentCounter(userConsentCounter: Int) {
        val prefsEditor: SharedPreferences.Editor = sharedPreferences.edit()
        prefsEditor.putInt(consentGivenCounter, userConsentCounter)
        // apply writes to disk asynchronously and reports no failure.
        prefsEditor.apply()
    }

    override fun saveUserConsentFlag(userConsentFlag: Boolean) {
        val prefsEditor: SharedPreferences.Editor = sharedPreferences.edit()
        prefsEditor.putBoolean(consentGivenFlag, userConsentFlag)
        prefsEditor.apply()
    }

    override fun setUserConsentOptions(consentOptions: UserConsentOptions) {
        this.consentOptions = consentOptions
        saveUserConsentFlag(consentOptions.toolData)
    }

    /**
     * A new instance returns defaultOptions here even if a flag was persisted earlier.
     */
    override fun getUserConsentOptions() = consentOptions

    override fun clear() {
        consentOptions = defaultOptions
        sharedPreferences.edit().remove(consentGivenCounter).apply()
        sharedPreferences.edit().remove(consentGivenFlag).apply()
    }
}
