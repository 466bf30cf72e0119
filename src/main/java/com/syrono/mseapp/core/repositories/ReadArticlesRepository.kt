/*
 * Contract for per-card lists of read article URLs and for marking one as read.
 */
package com.syrono.mseapp.core.repositories

interface ReadArticlesRepository {
    suspend fun getListOfReadArticlesForCard(cardId: String): List<String>

    suspend fun markArticleAsReadForCard(articleUrl: String, cardId: String)
}
