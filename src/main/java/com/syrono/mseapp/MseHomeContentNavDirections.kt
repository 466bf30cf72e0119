/*
 * Returns argument-free NavDirections for the global action that opens search results, ready to
 * pass to a NavController.
 */
package com.syrono.mseapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MseHomeContentNavDirections private constructor() {
  public companion object {
    public fun actionGlobalSearchResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_search_result_fragment)
  }
}
