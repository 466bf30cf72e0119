/*
 * Keeps the review-prompt state in SharedPreferences: the count of articles visited, the count
 * stored when the user was last prompted, and a flag that blocks both counting and review
 * requests. Each getter falls back to 0 or false when nothing is stored. Setters use apply(), so a
 * read right after a write already sees the new value while the disk write finishes later.
 */
package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import com.syrono.mseapp.core.review.ArticleVisitsCountRepository

const val articleVisitsKey = "articleVisitsKey"
const val lastArticleCountKey = "lastArticleCountKey"
const val preventIncrementAndRequestKey = "preventIncrementAndRequestKey"

class ArticleVisitsCountRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : ArticleVisitsCountRepository {
    override fun setNumberOfArticlesVisited(articlesVisited: Int) {
        with(sharedPreferences.edit()) {
            putInt(articleVisitsKey, articlesVisited)
            apply()
        }
    }

    /**
     * A fresh install reads 0, so counting starts from zero.
     */
    override fun getNumberOfArticlesVisited(): Int =
        sharedPreferences.getInt(articleVisitsKey, 0)


    override fun setPreventIncrementCountAndReviewRequest(preventIncrementAndCount: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(preventIncrementAndRequestKey, preventIncrementAndCount)
            apply()
        }
    }

    override fun getPreventIncrementAndReviewRequest(): Boolean =
        sharedPreferences.getBoolean(preventIncrementAndRequestKey, false)

    override fun setArticleCountWhenLastPrompted(numberOfArticles: Int) {
        with(sharedPreferences.edit()) {
            putInt(lastArticleCountKey, numberOfArticles)
            apply()
        }
    }

    override fun getArticleCountWhenLastPrompted(): Int =
        sharedPreferences.getInt(lastArticleCountKey, 0)
}
