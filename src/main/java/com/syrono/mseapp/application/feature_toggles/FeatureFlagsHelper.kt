package com.syrono.mseapp.application.feature_toggles

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeatureFlagsHelper(
    val featureTogglesRepository: FeatureTogglesRepository
) : DefaultLifecycleObserver {

    companion object {
        // Minimum fetch interval for debug builds: fetch from the remote backend every time.
        const val DEBUG_FETCHING_INTERVAL_IN_SECONDS = 0L

        // Minimum fetch interval for production builds.
        const val PRODUCTION_FETCH_INTERVAL_IN_SECONDS = 3600L
    }

    /**
     * Fetches again every time the owner starts, not only on the first start.
     */
    override fun onStart(owner: LifecycleOwner) {
        fetchFeatureToggles()
    }

    private fun fetchFeatureToggles() {
        // This scope is not tied to the owner, so a fetch keeps running after it stops. The
        // minimum version is fetched only after the flags, and not at all if the flag fetch
        // throws.
        CoroutineScope(Dispatchers.IO).launch {
            featureTogglesRepository.fetchFeatureFlags()
            featureTogglesRepository.fetchMinimalAppVersionRemoteConfig()
        }
    }

}
