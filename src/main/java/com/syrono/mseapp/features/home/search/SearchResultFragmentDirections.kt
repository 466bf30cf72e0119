/*
 * Supplies the global action to the search result screen by delegating to the home content
 * navigation graph's directions.
 */
package com.syrono.mseapp.features.home.search

import androidx.navigation.NavDirections

import com.syrono.mseapp.MseHomeContentNavDirections

class SearchResultFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSearchResultFragment(): NavDirections {
            return MseHomeContentNavDirections.actionGlobalSearchResultFragment()
        }
    }
}
