/*
 * Defines recording read article URLs per feed card and listing them by card id.
 */
package com.syrono.mseapp.core.home.mymse.usecase

interface ReadArticlesUseCase {
    suspend fun markArticleAsReadForCard(articleUrl: String, cardId: String)

    suspend fun getListOfReadArticlesForCard(cardId: String): List<String>
}
