/*
 * Exposes feature-toggle state to the home bar, currently whether improved search is enabled.
 */
package com.syrono.mseapp.features.home.mse

import androidx.lifecycle.ViewModel
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository

class MseHomeBarViewModel(private val togglesRepo: FeatureTogglesRepository) : ViewModel() {
    /**
     * The toggle is read once, on first access, and kept for this ViewModel's lifetime.
     */
    val showImprovedSearch: Boolean by lazy {
        togglesRepo.isEnabled("improved_search_feature")
    }


}
