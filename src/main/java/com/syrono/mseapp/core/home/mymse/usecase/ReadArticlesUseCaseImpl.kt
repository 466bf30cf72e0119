/*
 * Forwards read-article tracking to the repository unchanged. The card id is passed as the key
 * both when marking an article URL and when listing.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.repositories.ReadArticlesRepository

class ReadArticlesUseCaseImpl(val repository: ReadArticlesRepository): ReadArticlesUseCase {
    override suspend fun getListOfReadArticlesForCard(cardId: String): List<String> {
        return repository.getListOfReadArticlesForCard(cardId)
    }

    override suspend fun markArticleAsReadForCard(articleUrl: String, cardId: String) {
        repository.markArticleAsReadForCard(articleUrl, cardId)
    }
}
