/*
 * Keeps a short search history with no duplicates. It reads the stored list, appends the new
 * phrase, removes duplicates and writes the trimmed list back in place of the old one.
 */
package com.syrono.mseapp.core.home.search

class SearchPersistenceUseCaseImpl(
    private val searchRepo : SearchPersistenceRepo
) : SearchPersistenceUseCase {

    override fun getUserSearchHistory(): List<String> {
        return searchRepo.getSearchHistory()
    }

    override fun persistUserSearch(searchPhrase: String) {
        val currentHistory = searchRepo.getSearchHistory().toMutableList()
        currentHistory.add(searchPhrase)
        val sanitizedData = removeDuplicates(currentHistory)
        // Only the six most recent searches are kept
        val maxSizeInputData = sanitizedData.takeLast(6)
        searchRepo.updateSearchHistory(maxSizeInputData)
    }

    override fun clearSearchHistory() {
        searchRepo.clearSearchHistory()
    }

    /**
     * Reversing the list before distinct keeps the last copy of each phrase, so [a, b, a] becomes
     * [b, a] and a repeated search moves to the most recent end.
     */
    private fun removeDuplicates(input: List<String>) = input.reversed().distinct().reversed()
}
