/*
 * Routes navigation from search to the search results destination by delegating to the home
 * content graph's global action.
 */
package com.syrono.mseapp.features.home.search

import androidx.navigation.NavDirections
import com.syrono.mseapp.MseHomeContentNavDirections

class SearchFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSearchResultFragment(): NavDirections =
            MseHomeContentNavDirections.actionGlobalSearchResultFragment()
    }
}
