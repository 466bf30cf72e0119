/*
 * Contract for reading, recording and clearing the user's search history.
 */
package com.syrono.mseapp.core.home.search

interface SearchPersistenceUseCase {

    fun getUserSearchHistory(): List<String>
    fun persistUserSearch(searchPhrase: String)
    fun clearSearchHistory()
}
