/*
 * Contract for loading, replacing and clearing the stored list of past search phrases.
 */
package com.syrono.mseapp.core.home.search

interface SearchPersistenceRepo {
    fun getSearchHistory(): List<String>
    fun updateSearchHistory(historicalSearches: List<String>)
    fun clearSearchHistory()
}
