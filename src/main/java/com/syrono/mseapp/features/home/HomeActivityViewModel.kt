/*
 * Derives home-screen state from feature toggles. Bottom-tab visibility is computed on demand from
 * the saved flags. A force-update signal is published as LiveData. Calling isAppUpToDate starts
 * collecting the minimal version; until then shouldShowForceUpdate keeps its initial false.
 */
package com.syrono.mseapp.features.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.BuildConfig
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.launch.getFeatureFlagDefaultConfig
import com.syrono.mseapp.utils.NetworkMonitor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class HomeActivityViewModel(
    private val featureTogglesRepository: FeatureTogglesRepository,
    private val networkMonitor: NetworkMonitor,
) : ViewModel() {

    val shouldShowLoadingState = MutableLiveData(true)
    val shouldShowForceUpdate = MutableLiveData(false)

    fun getDisplayableBottomTabs(): HiddenMenuItem {
        // Every tab starts visible, so a tab is hidden only when a matching saved flag is
        // disabled.
        val menuItem = HiddenMenuItem(
            myMse = true,
            mse = true,
            hub = true,
            bot = true,
        )
        setMenuVisibilityBasedOnFeatureFlags(menuItem)
        return menuItem
    }

    fun isAppUpToDate() {
        viewModelScope.launch {
            // Each emitted minimum re-checks the network and reposts the signal; collectLatest
            // drops work on an older value once a newer one arrives.
            featureTogglesRepository.minimalAppVersion.collectLatest { minimalAppVersion ->
                if (networkMonitor.isNetworkAvailable()) {
                    // Offline always posts false. Example: version code 41 against minimum 42
                    // posts true, and 42 posts false.
                    if (BuildConfig.VERSION_CODE < minimalAppVersion) {
                        shouldShowForceUpdate.postValue(true)
                    } else {
                        shouldShowForceUpdate.postValue(false)
                    }
                } else {
                    shouldShowForceUpdate.postValue(false)
                }
            }
        }
    }

    private fun setMenuVisibilityBasedOnFeatureFlags(menuItem: HiddenMenuItem) {
        // Reads one snapshot of the flags, so later changes show only after the tabs are requested
        // again.
        featureTogglesRepository.savedFeatureFlags.value.forEach { flag ->
            val defaultConfig = getFeatureFlagDefaultConfig()
            // If two flags match the same entry, the later one in the list wins.
            when (flag.name) {
                defaultConfig["my_mse_feature"]?.name -> {
                    menuItem.myMse = flag.enabled
                }

                defaultConfig["mse_feature"]?.name -> {
                    menuItem.mse = flag.enabled
                }

                defaultConfig["hub_feature"]?.name -> {
                    menuItem.hub = flag.enabled
                }

                defaultConfig["chatbot_feature"]?.name -> {
                    menuItem.bot = flag.enabled
                }
            }
        }
    }
}
