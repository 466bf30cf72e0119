package com.syrono.mseapp.core.review

/**
 * helps determine whether to show a user review prompt
 */
interface UserReviewUseCase {

    /**
     * let the library know that a new article has been viewed
     */
    fun incrementNumberOfArticles()

    /**
     * check if a review prompt should be shown
     * @return true if a review prompt can be shown
     */
    fun shouldAttemptToShowReviewPrompt(): Boolean

    /**
     * stop incrementing the article count and showing review prompts to avoid two showing together
     */
    fun setPreventIncrementCountAndReviewPrompt(preventIncrementAndReviewPrompt: Boolean)

    /**
     * determine if the system is preventing incrementing of articles
     */
    fun shouldPreventIncrementAndReviewPrompt(): Boolean
}
