/*
 * Shows the back navbar with its arrow hidden on the first pager page and shown on any later page.
 * Taps on the arrow go to the view model's onBackTapped through a wrapper.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import com.syrono.mseapp.core_ui.composables.navbars.MseBackNavbar
import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel

internal class OnboardingNavbarContent(
    private val pagerState: PagerState,
    private val viewModel: InitialOnBoardingViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MseBackNavbar(
            shouldShowBackArrow = pagerState.currentPage != 0,
            onBackTapped = OnboardingNavbarBackTapped(viewModel)
        )
    }

}
