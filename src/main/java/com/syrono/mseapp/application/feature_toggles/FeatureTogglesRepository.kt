/*
 * Contract for feature toggle state: StateFlows expose the current flags, individual feature
 * switches and a minimal app version, while suspend functions fetch flags and remote config.
 */
package com.syrono.mseapp.application.feature_toggles

import com.syrono.mseapp.launch.MseFeaturesFlag
import kotlinx.coroutines.flow.StateFlow

interface FeatureTogglesRepository {

    val savedFeatureFlags: StateFlow<List<MseFeaturesFlag>>

    val billBusterFeature: StateFlow<Boolean>

    val manualBillFeature: StateFlow<Boolean>

    val billBusterBannerVisibility: StateFlow<Boolean>

    val minimalAppVersion: StateFlow<Double>

    suspend fun fetchFeatureFlags()

    suspend fun fetchMinimalAppVersionRemoteConfig()

    fun isEnabled(featureName: String): Boolean

    fun storeFlags(newFlags: List<MseFeaturesFlag>)

}
