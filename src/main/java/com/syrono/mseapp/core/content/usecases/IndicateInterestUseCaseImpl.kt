/*
 * Passes a not-interested signal for a content item straight to the interest repository, and
 * returns nothing to the caller.
 */
package com.syrono.mseapp.core.content.usecases

import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.IndicateInterestRepository

class IndicateInterestUseCaseImpl(
    val repo: IndicateInterestRepository
) : IndicateInterestUseCase {

    override suspend fun userNotInterestedInArticle(content: Content) {
        repo.updateShowUserLessArticlesLikeContent(content)
    }
}
