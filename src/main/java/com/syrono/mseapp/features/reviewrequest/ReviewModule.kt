/*
 * Registers the review-request feature with Koin, linking the view model to analytics and to a
 * review use case built on a SharedPreferences-backed visit counter.
 */
package com.syrono.mseapp.features.reviewrequest

import android.content.SharedPreferences
import com.syrono.mseapp.core.review.ArticleVisitsCountRepository
import com.syrono.mseapp.core.review.UserReviewUseCase
import com.syrono.mseapp.core.review.UserReviewUseCaseImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.sharedpreferences.ArticleVisitsCountRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val reviewModule = module {
    // With single, one counter repository instance is shared by every use case created below.
    single<ArticleVisitsCountRepository> { ArticleVisitsCountRepositoryImpl(get<SharedPreferences>()) }
    // With factory, a new use case is built on each injection.
    factory<UserReviewUseCase> { UserReviewUseCaseImpl(get<ArticleVisitsCountRepository>()) }
    viewModel {
        ReviewRequestViewModel(
            userReviewUseCase = get<UserReviewUseCase>(),
            analyticsUseCase = get<AnalyticsUseCase>()
        )
    }
}
