package com.syrono.mseapp.core.review

/**
 * Stores the counters that UserReviewUseCaseImpl reads. A prompt is only possible when the visited
 * count differs from the count stored when the prompt was last shown.
 */
interface ArticleVisitsCountRepository {

    /** get the number of articles visited  */
    fun getNumberOfArticlesVisited(): Int

    /** update the number of articles visited  */
    fun setNumberOfArticlesVisited(articlesVisited: Int)

    /** get the article number when the last review prompt was shown  */
    fun getArticleCountWhenLastPrompted(): Int

    /** update the last article when prompt was displayed  */
    fun setArticleCountWhenLastPrompted(numberOfArticles: Int)

    /** determine if all logic should run  */
    fun getPreventIncrementAndReviewRequest(): Boolean

    /** set flag to prevent attempts to increment article count and show a review prompt
     * used to prevent multiple review dialogues being shown together
     */
    fun setPreventIncrementCountAndReviewRequest(preventIncrementAndCount: Boolean)
}
