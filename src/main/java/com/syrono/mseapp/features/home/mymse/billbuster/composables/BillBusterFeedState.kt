/*
 * Builds the Bill Buster feed as one scrolling LazyColumn with a fixed order. It shows an optional
 * banner, a welcome header and a "your bills" header, then each bill group as a heading followed
 * by its cards or a no-bills placeholder. After that come a find-bills card, pending groups with
 * their cards, and a closing disclaimer. Every tap is passed up through callbacks, so the
 * composable keeps no state of its own beyond the list scroll position. When scrollToPos is given,
 * it animates the list to that position, counted from just after the fixed headers.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.features.home.mymse.billbuster.composables.banner.BillBusterEarlyVersionBanner
import com.syrono.mseapp.features.home.mymse.billbuster.composables.card.BillBusterCard
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertUrl
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterGroupDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterPendingGroupDisplayModel

/**
 * Renders the feed with groups from BillBusterGroupDataProvider, no pending groups, no-op
 * callbacks and every flag set to true, so the banner, reset/remove menu and manual entry all
 * appear.
 */
@Composable
@Preview(showBackground = true)
fun BillBusterFeedStatePreview(
    @PreviewParameter(BillBusterGroupDataProvider::class) groups: List<BillBusterGroupDisplayModel>,
) {
    BillBusterFeedState(
        groups = groups,
        pendingGroups = listOf(),
        onWelcomeTapped = {},
        onBillBusterAction = {},
        onCardAlertUrlTapped = {},
        onCardDealsAlertUrlTapped = {},
        onPendingCardTapped = {},
        onYourBillsInfoTapped = {},
        onAddABillTapped = {},
        onResetRemoveMenuIconTapped = { _, _ -> },
        showBanner = true,
        showBBResetRemoveMenu = true,
        showManualBillEntry = true,
        onBannerTapped = {},
        openBankingConnected = true,
        scrollToPos = null,
    )
}

@Composable
internal fun BillBusterFeedState(
    groups: List<BillBusterGroupDisplayModel>,
    pendingGroups: List<BillBusterPendingGroupDisplayModel>,
    onWelcomeTapped: () -> Unit,
    onBillBusterAction: (BillBusterAction) -> Unit,
    onCardAlertUrlTapped: (String) -> Unit,
    onCardDealsAlertUrlTapped: (deepLink: BillBusterDealsAlertUrl) -> Unit,
    onPendingCardTapped: (url: String) -> Unit,
    onYourBillsInfoTapped: () -> Unit,
    onAddABillTapped: () -> Unit,
    onResetRemoveMenuIconTapped: (groupIndex: Int, cardIndex: Int) -> Unit,
    showBanner: Boolean,
    showBBResetRemoveMenu: Boolean,
    showManualBillEntry: Boolean,
    onBannerTapped: () -> Unit,
    openBankingConnected: Boolean,
    scrollToPos: Int?,
) {
    // The list state is remembered across recompositions and shared with the scroll effect at the
    // end, which drives it.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .background(color = colorResource(id = R.color.light_blue)),
        state = state,
    ) {
        // The banner is added only when showBanner is true, which shifts every later index by one;
        // the scroll offset below accounts for this.
        if (showBanner) {
            item { BillBusterEarlyVersionBanner(onClick = onBannerTapped) }
        }
        item { WelcomeToBillBusterHeader(onTapped = onWelcomeTapped) }
        item {
            YourBillsHeader(
                manualBillEntryEnabled = showManualBillEntry,
                onAddABillTapped = onAddABillTapped,
                onYourBillsInfoTapped = onYourBillsInfoTapped,
            )
        }
        // Each group adds a heading plus either one NoBillsCard or one item per card, so a group
        // with two cards takes three list slots and an empty group takes two.
        groups.forEachIndexed { groupIndex, group ->
            item {
                BillBusterGroupHeading(
                    title = group.title,
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
                )
            }
            val cards = group.cards
            if (cards.isEmpty()) {
                item {
                    // billType resolves group.title.title through stringResource, so that value
                    // must be a string resource id.
                    NoBillsCard(
                        manualEntryEnabled = showManualBillEntry,
                        billType = stringResource(group.title.title),
                        openBankingConnected = openBankingConnected,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                        ),
                    )
                }
            } else {
                // Both the group index and the card's index within its group are passed down, so
                // the reset/remove callback can report which card's menu was tapped.
                cards.forEachIndexed { index, bill ->
                    item {
                        BillBusterCard(
                            card = bill,
                            groupIndex = groupIndex,
                            cardIndex = index,
                            onBillBusterAction = onBillBusterAction,
                            onAlertUrlTapped = onCardAlertUrlTapped,
                            onDealsAlertUrlTapped = onCardDealsAlertUrlTapped,
                            onResetRemoveMenuIconTapped = onResetRemoveMenuIconTapped,
                            showBBResetRemoveMenu = showBBResetRemoveMenu,
                        )
                    }
                }
            }
        }

        // Comes after all bill groups and before any pending group, whether or not there are
        // pending groups.
        item { FindBillsCard() }

        pendingGroups.forEach { group ->
            item {
                BillBusterGroupHeading(
                    title = group.title,
                    modifier = Modifier.padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 12.dp),
                )
            }
            // Builds one PendingBillCard per card, reading each card from group.cards by index.
            items(group.cards.size) { index ->
                PendingBillCard(
                    model = group.cards[index],
                    onTapped = onPendingCardTapped,
                )
            }
        }
        item { TrueLayerDisclaimer() }
    }
    // scrollToPos is a list index counted from the first item after the headers. Example: with the
    // banner shown, scrollToPos 2 becomes item 5; if the first group has one card, items 3 and 4
    // are its heading and card, so item 5 is the second group's heading.
    if (scrollToPos != null) {
        // skip the optional banner, the welcome header and the 'your bills' header at the top of the feed
        val offset = if (showBanner) 3 else 2
        // Keyed on scrollToPos and offset, the animation runs again only when one of them changes,
        // not on every recomposition.
        LaunchedEffect(scrollToPos, offset) { state.animateScrollToItem(scrollToPos + offset) }
    }
}
