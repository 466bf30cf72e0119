/*
 * Tracks read article URLs per card, keeping each card's list as one comma-joined string under a
 * key built from the card id.
 */
package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit

import com.syrono.mseapp.core.repositories.ReadArticlesRepository

class ReadArticlesRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : ReadArticlesRepository {

    override suspend fun getListOfReadArticlesForCard(cardId: String): List<String> {
        return sharedPreferences.getString(buildKey(cardId), null)?.split(",") ?: listOf()
    }

    /**
     * Reads the current list, appends the URL without checking for duplicates and writes the list
     * back, so stored "a,b" plus "c" becomes "a,b,c".
     */
    override suspend fun markArticleAsReadForCard(articleUrl: String, cardId: String) {
        getListOfReadArticlesForCard(cardId)
            .toMutableList().apply { this.add(articleUrl) }.let { updatedArticles ->
                sharedPreferences.edit {
                    putString(buildKey(cardId), updatedArticles.joinToString(","))
                }
            }
    }

    /**
     * For cardId "42" the key is "articleForCard42".
     */
    private fun buildKey(cardId: String) = "articleForCard$cardId"
}
