/*
 * Provides the navigation directions for the segments container: one action-only direction built
 * from a resource id, and one global search direction taken from the content graph's directions.
 */
package com.syrono.mseapp.features.home.mse.segments.controller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrono.mseapp.MseHomeContentNavDirections
import com.syrono.mseapp.R

class MseSegmentsContainerFragmentDirections private  constructor() {
  companion object {
    fun actionTabsContentMseHomeToSearchResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabs_content_mse_home_to_search_result_fragment)

    /**
     * This builds no action of its own. It returns whatever MseHomeContentNavDirections produces.
     */
    fun actionGlobalSearchResultFragment(): NavDirections =
        MseHomeContentNavDirections.actionGlobalSearchResultFragment()
  }
}
