/*
 * Declares one suspending call, updateShowUserLessArticlesLikeContent, that takes a Content item.
 */
package com.syrono.mseapp.core.content.repositories

import com.syrono.mseapp.core.content.Content

interface IndicateInterestRepository {
    suspend fun updateShowUserLessArticlesLikeContent(content: Content)
}
