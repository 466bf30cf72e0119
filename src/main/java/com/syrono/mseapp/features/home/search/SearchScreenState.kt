/*
 * Screen states: default, empty, or content with the list of previous searches.
 */
package com.syrono.mseapp.features.home.search

sealed class SearchScreenState {
    object DefaultState: SearchScreenState()
    object EmptyState: SearchScreenState()
    data class SearchScreenContentState(val previousSearches: List<String>): SearchScreenState()
}
