/*
 * Handles a pending back-press flag by scrolling the pager back one page unless it is already on
 * the first page. The flag is cleared afterwards, whether or not it was set.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState

internal suspend fun handleBackPressed(
    backPressed: MutableState<Boolean>,
    pagerState: PagerState
) {
    if (backPressed.value && pagerState.currentPage > 0) {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
    backPressed.value = false
}
