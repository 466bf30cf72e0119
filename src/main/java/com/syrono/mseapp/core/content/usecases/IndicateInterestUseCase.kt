/*
 * Declares a suspending call that records disinterest in a content item.
 */
package com.syrono.mseapp.core.content.usecases

import com.syrono.mseapp.core.content.Content

interface IndicateInterestUseCase {
    suspend fun userNotInterestedInArticle(content: Content)
}
