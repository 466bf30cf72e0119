/*
 * Turns LaunchCategoryFilterViewModel into a () -> Unit callback; every invoke calls
 * onLaunchCategorySelectionTapped with no arguments and returns nothing.
 */
package com.syrono.mseapp.features.settings.composables

import com.syrono.mseapp.features.categories.LaunchCategoryFilterViewModel

internal class SettingsScreenLaunchCategoryAction(
    private val categoryFilterViewModel: LaunchCategoryFilterViewModel,
) : () -> Unit {
    override fun invoke() {
        categoryFilterViewModel.onLaunchCategorySelectionTapped()
    }
}
