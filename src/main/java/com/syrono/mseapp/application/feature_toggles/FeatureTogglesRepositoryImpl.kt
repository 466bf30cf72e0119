/*
 * Keeps feature flags in state flows and derives one boolean flow per tracked feature.
 * fetchFeatureFlags gets flags from the AltitudeAssistant, adds them as crash-report keys and
 * passes them to storeFlags. storeFlags publishes the flags, refreshes each derived flow whose
 * flag is present and saves the flags to localRepo. If fetching fails, the stored or default flags
 * take the same path.
 */
package com.syrono.mseapp.application.feature_toggles

import android.util.Log
import com.syrono.mseapp.extensions.equalsIgnoreOrder
import com.syrono.mseapp.launch.MseFeaturesFlag
import com.syrono.mseapp.launch.getListOfDefaultMseFeaturesFlag
import com.lanvevel.altitude.droid.module.AltitudeAssistant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeatureTogglesRepositoryImpl(
    private val altitude: AltitudeAssistant,
    private val localRepo: FeatureFlagsLocalRepository
) : FeatureTogglesRepository {

    /**
     * Must be declared before the flows below, because their initializers call isEnabled, which
     * may write this flow, and properties initialize in declaration order.
     */
    private val _savedFeatureFlagStateFlow = MutableStateFlow<List<MseFeaturesFlag>>(listOf())
    override val savedFeatureFlags = _savedFeatureFlagStateFlow.asStateFlow()

    /**
     * The banner is visible unless it is explicitly disabled. With no stored flags, enabled is
     * false but absent is true, so the result is true.
     */
    private val _billBusterBannerVisibility: MutableStateFlow<Boolean> = MutableStateFlow(
        isEnabled("bill_buster_banner_feature") ||
            !savedFeatureFlags.value.has("bill_buster_banner_feature")
    )
    override val billBusterBannerVisibility = _billBusterBannerVisibility.asStateFlow()

    private val _billBusterFeature: MutableStateFlow<Boolean> = MutableStateFlow(
        isEnabled("bill_buster_feature")
    )
    override val billBusterFeature = _billBusterFeature.asStateFlow()

    private val _minimalAppVersion: MutableStateFlow<Double> = MutableStateFlow(1.0)
    override val minimalAppVersion: StateFlow<Double> = _minimalAppVersion.asStateFlow()

    private val _manualBillFeature: MutableStateFlow<Boolean> = MutableStateFlow(
        isEnabled("manual_bill_entry_feature")
    )
    override val manualBillFeature = _manualBillFeature.asStateFlow()

    override fun storeFlags(newFlags: List<MseFeaturesFlag>) {
        newFlags.forEach {
            Log.d("FeatureToggles", "${it.name} : ${it.enabled}")
        }
        // An identical set of flags in any order is ignored, so no flow emits and nothing is saved
        // again.
        if (!newFlags.equalsIgnoreOrder(_savedFeatureFlagStateFlow.value)) {
            // This is set before the checks below because isEnabled reads it. A flow whose flag is
            // missing from newFlags keeps its previous value.
            _savedFeatureFlagStateFlow.value = newFlags
            if (newFlags.has("bill_buster_banner_feature")) {
                _billBusterBannerVisibility.value = isEnabled("bill_buster_banner_feature")
            }
            if (newFlags.has("bill_buster_feature")) {
                _billBusterFeature.value = isEnabled("bill_buster_feature")
            }
            if (newFlags.has("manual_bill_entry_feature")) {
                _manualBillFeature.value = isEnabled("manual_bill_entry_feature")
            }
            localRepo.storeFlags(newFlags)
        }
    }

    override suspend fun fetchFeatureFlags() {
        try {
            val flags = altitude.initialize(FeatureFlagsHelper.PRODUCTION_FETCH_INTERVAL_IN_SECONDS) {
                MseFeaturesFlag(it.key, it.value.asBoolean(), it.value.asString())
            }
            altitude.setCrashlyticsKeys(flags) {
                altitude.addKeyToCrashlyticsReporting(it.name, it.rawValue)
            }
            storeFlags(flags)
        } catch (e: Exception) {
            // Any failure, including one from crash-key reporting, lands here.
            val flags = localRepo.getFlags()
            storeFlags(flags.ifEmpty { getListOfDefaultMseFeaturesFlag() })
        }
    }

    override suspend fun fetchMinimalAppVersionRemoteConfig() {
        val minVersion = try {
            altitude.fetchNumberRemoteConfig(
                "minimal_app_version",
                FeatureFlagsHelper.PRODUCTION_FETCH_INTERVAL_IN_SECONDS
            )
        } catch (e: Exception) {
            1.0
        }
        _minimalAppVersion.value = minVersion
    }

    fun List<MseFeaturesFlag>.has(featureName: String): Boolean =
        find { it.name.contentEquals(featureName) } != null

    // Falls back to the locally stored flags while no flags have been saved yet
    override fun isEnabled(featureName: String): Boolean {
        return savedFeatureFlags.value.ifEmpty { getDefaultFeatureFlags() }
            .any { it.name.contentEquals(featureName) && it.enabled }
    }

    private fun getDefaultFeatureFlags(): List<MseFeaturesFlag> =
        localRepo.getFlags().also {
            // Only the saved list changes. If storage is empty, the list stays empty, so the next
            // isEnabled call reads storage again.
            _savedFeatureFlagStateFlow.value = it
        }

}
