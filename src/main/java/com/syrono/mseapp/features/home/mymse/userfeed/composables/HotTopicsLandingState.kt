/*
 * Builds the scrolling landing screen for Hot Topics as a five-item LazyColumn on a light blue
 * background: an intro, a spacer, a carousel of three onboarding cells, a rundown section, and a
 * bottom spacer. Every tap is passed up to the caller through the given lambdas. The list state is
 * shared between the column and the intro's get-started handler, so that tapping it can scroll the
 * list.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.features.home.mymse.billbuster.composables.MyMSERundown
import com.syrono.mseapp.features.home.mymse.billbuster.composables.WhatIsHotTopics
import com.syrono.mseapp.features.home.mymse.composables.ConnectOpenBankingCell
import com.syrono.mseapp.features.home.mymse.composables.OnboardingCarousel
import com.syrono.mseapp.features.home.mymse.composables.PreferencesCell
import com.syrono.mseapp.features.home.mymse.composables.SignedInCell
import com.syrono.mseapp.features.home.mymse.userfeed.models.UserOnboardingProgressDisplayModel
import kotlinx.coroutines.launch

@Composable
fun HotTopicsLandingState(
    progressDisplayModel: UserOnboardingProgressDisplayModel,
    onConnectOpenBankingTapped: () -> Unit,
    onGetStartedTapped: () -> Unit,
    onHyperlinkClicked: (String) -> Unit,
    onLaunchCategorySelectionTapped: () -> Unit,
) {
    // animateScrollToItem is a suspend function, so the click handler starts it in this scope,
    // which is tied to this composable's place in the composition.
    val coroutineScope = rememberCoroutineScope()
    // The same state object drives the LazyColumn and is read in the click handler, so the scroll
    // target comes from the list as it is currently laid out.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .background(color = colorResource(R.color.light_blue))
            .testTag("HotTopicsLandingState"),
        state = listState
    ) {
        item {
            WhatIsHotTopics(
                onGetStartedTapped = {
                    onGetStartedTapped.invoke()
                    // Scroll down to the last item of the list
                    coroutineScope.launch {
                        // The caller's callback runs first, then the scroll. With the five items
                        // declared below, totalItemsCount is 5, so this animates to index 4, the
                        // 176dp bottom spacer.
                        listState.animateScrollToItem(listState.layoutInfo.totalItemsCount-1)
                    }
                }
            )
        }

        item {
            Spacer(modifier = Modifier.height(40.dp))
        }

        item {
            // The carousel gets its cells as an array of composable lambdas, in order: open
            // banking, preferences, signed in.
            OnboardingCarousel(
                composableItems = arrayOf(
                    {
                        ConnectOpenBankingCell(
                            onConnectOpenBankingTapped = onConnectOpenBankingTapped
                        )
                    },
                    {
                        // The whole progress model is handed over as myMseSection; this cell is
                        // the only place it is used.
                        PreferencesCell(
                            myMseSection = progressDisplayModel,
                            onClick = { onLaunchCategorySelectionTapped() }
                        )
                    },
                    {
                        SignedInCell()
                    }
                )
            )
        }

        item {
            MyMSERundown(
                onHyperlinkClicked = onHyperlinkClicked::invoke
            )
        }

        item {
            Spacer(modifier = Modifier.height(176.dp))
        }
    }
}

@Preview
@Composable
fun HotTopicsLandingStatePreview() {
    HotTopicsLandingState(
        progressDisplayModel = UserOnboardingProgressDisplayModel(false, false, 0),
        onConnectOpenBankingTapped = { /* Do Nothing in preview */ },
        onGetStartedTapped = { /* Do Nothing in preview */ },
        onHyperlinkClicked = { /* Do Nothing in preview */ },
        onLaunchCategorySelectionTapped = { /* Do Nothing in preview */ }
    )
}
