/*
 * Persists the onboarding-seen flag as one boolean in the injected SharedPreferences under
 * myMseOnboardingSeenKey. Reads return false until a value has been stored.
 */
package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit

import com.syrono.mseapp.core.mymseonboarding.MyMseOnboardingSeenRepository

class MyMseOnboardingSeenRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : MyMseOnboardingSeenRepository {

    override fun getMyMseOnboardingSeen(): Boolean =
        sharedPreferences.getBoolean(myMseOnboardingSeenKey, false)

    override fun setMyMseOnboardingSeen(visibilityStatus: Boolean) {
        // The core-ktx edit block uses apply() by default, so the disk write is asynchronous.
        sharedPreferences.edit {
            putBoolean(myMseOnboardingSeenKey, visibilityStatus)
        }
    }
}
