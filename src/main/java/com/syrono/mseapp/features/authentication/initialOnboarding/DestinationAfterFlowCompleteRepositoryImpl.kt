/*
 * Keeps one pending navigation target in shared preferences as a string and hands it out at most
 * once: reading nextDestination clears the stored value whenever it parses to a target.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding

import android.content.SharedPreferences

import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.launch.DestinationAfterFlowCompleteRepository

class DestinationAfterFlowCompleteRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : DestinationAfterFlowCompleteRepository {

    private val nextDestinationKey = "NextDestination"

    override fun updateNextDestination(target: AppNavigationTarget?) {
        // Passing null stores null, which removes the key.
        sharedPreferences.edit().putString(nextDestinationKey, target?.toStorageString()).apply()
    }

    override val nextDestination: AppNavigationTarget?
        get() = sharedPreferences.getString(nextDestinationKey, null)?.let {
            it.storageStringToNavigationTarget()?.also { resetNextDestination() }
        }

    private fun resetNextDestination() {
        updateNextDestination(null)
    }

}
