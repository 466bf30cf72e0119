/*
 * Contract for reading and replacing the locally persisted list of feature flags.
 */
package com.syrono.mseapp.application.feature_toggles

import com.syrono.mseapp.launch.MseFeaturesFlag

interface FeatureFlagsLocalRepository {

    fun getFlags(): List<MseFeaturesFlag>

    fun storeFlags(flags: List<MseFeaturesFlag>)

}
