/*
 * Decides when to ask the user for a review, using counts kept in the
 * ArticleVisitsCountRepository. incrementNumberOfArticles adds one to the stored visit count;
 * shouldAttemptToShowReviewPrompt then reads that count and the count saved at the last prompt. It
 * returns true at visit 1, 5 and each multiple of 10, saving the count so the same number cannot
 * prompt twice. The prevent flag is only passed through to the repository, and none of these
 * methods checks it.
 */
package com.syrono.mseapp.core.review

class UserReviewUseCaseImpl(private val articleVisitsCountRepository: ArticleVisitsCountRepository) :
    UserReviewUseCase {

    override fun incrementNumberOfArticles() {
        val numberOfArticlesVisited = articleVisitsCountRepository.getNumberOfArticlesVisited()
        articleVisitsCountRepository.setNumberOfArticlesVisited(numberOfArticlesVisited + 1)
    }

    override fun shouldAttemptToShowReviewPrompt(): Boolean {
        // prevent a review prompt being shown repeatedly for same article number
        val articlesWhenPromptLastShown = articleVisitsCountRepository.getArticleCountWhenLastPrompted()
        val numberOfArticlesVisited = articleVisitsCountRepository.getNumberOfArticlesVisited()
        if (articlesWhenPromptLastShown == numberOfArticlesVisited || numberOfArticlesVisited == 0) {
            return false
        }

        // show prompt
        when(numberOfArticlesVisited) {
            1, 5 -> {
                return onReviewPromptRequired(numberOfArticlesVisited)
            }
            else -> {
                // ask them again
                if (numberOfArticlesVisited % 10 == 0) {
                    return onReviewPromptRequired(numberOfArticlesVisited)
                }
            }
        }

        return false
    }

    override fun setPreventIncrementCountAndReviewPrompt(preventIncrementAndReviewPrompt: Boolean) {
        articleVisitsCountRepository.setPreventIncrementCountAndReviewRequest(preventIncrementAndReviewPrompt)
    }

    override fun shouldPreventIncrementAndReviewPrompt(): Boolean {
        return articleVisitsCountRepository.getPreventIncrementAndReviewRequest()
    }

    private fun onReviewPromptRequired(articlesVisited: Int): Boolean {
        // store the number of articles at this point
        updateLastVisitedArticle(articlesVisited)
        return true
    }

    private fun updateLastVisitedArticle(articlesVisited: Int) {
        articleVisitsCountRepository.setArticleCountWhenLastPrompted(articlesVisited)
    }
}
