/*
 * Animates the pager from its current page to the next one, for example from page 2 to page 3.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import com.google.accompanist.pager.PagerState

internal suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
