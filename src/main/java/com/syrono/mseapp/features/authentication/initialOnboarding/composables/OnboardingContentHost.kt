/*
 * Renders the onboarding content for the padding its caller supplies, passing through the shared
 * pager state and coroutine scope. Each of the four content callbacks is a wrapper class that
 * calls the matching view model method.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel
import kotlinx.coroutines.CoroutineScope

internal class OnboardingContentHost(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val viewModel: InitialOnBoardingViewModel
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // New callback wrappers are built on every recomposition, and each holds only the view
        // model reference.
        OnboardingContent(
            pagerState = pagerState,
            coroutineScope = coroutineScope,
            padding = padding,
            onBackTapped = OnboardingContentBackTapped(viewModel),
            onRegisterTapped = OnboardingRegisterTapped(viewModel),
            onLoginTapped = OnboardingLoginTapped(viewModel),
            onSkipSignUpTapped = OnboardingSkipSignUpTapped(viewModel)
        )
    }

}
