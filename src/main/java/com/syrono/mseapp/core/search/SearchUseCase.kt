/*
 * Contract for turning a search phrase into a full search URL.
 */
package com.syrono.mseapp.core.search

interface SearchUseCase {
    fun buildSearchUrl(queryPhrase: String): String
}
