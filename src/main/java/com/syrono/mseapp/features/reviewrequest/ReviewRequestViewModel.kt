/*
 * Decides when to ask the user for an app review, based on counted article visits. onVisitArticle
 * counts a visit unless the prevent flag is set. preventNextIncrementAndRequest sets that flag,
 * and onReturnToScreen raises requestReviewFromUser when the use case allows it, then clears the
 * flag.
 */
package com.syrono.mseapp.features.reviewrequest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.review.UserReviewUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlin.Unit

class ReviewRequestViewModel(
    private val userReviewUseCase: UserReviewUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    val requestReviewFromUser = MutableLiveData<Event<Unit>>()

    /**
     * Marks that a review request has been triggered; this class only ever sets it to true.
     */
    var isRequestingReview: Boolean = false

    fun onReturnToScreen() {
        if (shouldRequestReviewFromUser()) {
            isRequestingReview = true
            trigger(requestReviewFromUser)
        }
        // Runs whether or not a review was triggered, so a prevention set before leaving the
        // screen lasts for only one round trip.
        userReviewUseCase.setPreventIncrementCountAndReviewPrompt(false)
    }

    fun onVisitArticle() {
        val shouldNotIncrementCount = userReviewUseCase.shouldPreventIncrementAndReviewPrompt()
        if (!shouldNotIncrementCount) {
            userReviewUseCase.incrementNumberOfArticles()
        }
    }

    private fun shouldRequestReviewFromUser(): Boolean {
        return userReviewUseCase.shouldAttemptToShowReviewPrompt()
    }

    fun preventNextIncrementAndRequest() {
        userReviewUseCase.setPreventIncrementCountAndReviewPrompt(true)
    }
}
