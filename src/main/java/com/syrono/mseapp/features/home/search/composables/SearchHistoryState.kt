/*
 * Renders the body of the search-history screen as one lazy list: an optional animated chatbot
 * advert, a title row with a clear-history button, then one tappable row for each previous search
 * phrase. Tapping a phrase passes that phrase to the caller. Tapping the clear button only opens a
 * confirmation dialog, and the caller's clear callback runs only when that dialog is confirmed.
 * The caller supplies the history list and the advert flag, while whether the dialog is open is
 * remembered locally. Two previews render the screen with the advert flag off and on.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.features.home.search.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun SearchHistoryContentState(
    modifier: Modifier,
    previousSearches: List<String>,
    shouldShowAdvert: Boolean,
    onSearchItemTapped: (String) -> Unit,
    onClearSearchTapped: () -> Unit,
    chatbotAdvertActions: ChatbotAdvertActions
) {
    // Local to this composition, so the dialog starts hidden each time this composable enters
    // composition. The title's clear button sets it to true and any dismissal path sets it back to
    // false.
    var shouldShowClearSearchHistoryDialog by remember {
        mutableStateOf(false)
    }
    LazyColumn(modifier = modifier) {
        // The advert slot is always the first item in the list, even while hidden, so changing
        // shouldShowAdvert animates the advert in or out rather than adding or removing a list
        // item.
        item {
            AnimatedVisibility(
                visible = shouldShowAdvert
            ) {
                ChatbotAdvertisement(
                    modifier = Modifier,
                    advertActions = chatbotAdvertActions
                )
            }
        }
        item {
            // Tapping clear here only opens the dialog; it never calls onClearSearchTapped
            // directly.
            SearchHistoryTitle(onClearTapped = { shouldShowClearSearchHistoryDialog = true })
        }
        // Builds one row per entry in list order, with no keys, so rows are tracked by position
        // and duplicate phrases give duplicate rows. An empty list leaves just the advert slot and
        // the title.
        items(previousSearches) { searchPhrase ->
            SearchHistoryListItem(
                searchPhrase = searchPhrase,
                onSearchItemTapped = { phrase -> onSearchItemTapped(phrase) }
            )
        }
    }
    // Drawn outside the LazyColumn so the dialog does not scroll with the list. The caller's clear
    // callback is passed through unchanged, and the dialog closes itself after confirming.
    if (shouldShowClearSearchHistoryDialog) {
        ClearHistoryDialog(onDismiss = {
            shouldShowClearSearchHistoryDialog = false
        },
            onConfirm = onClearSearchTapped)
    }
}

@Composable
fun SearchHistoryTitle(
    onClearTapped: () -> Unit
) {
    // The 16dp start inset lines the title and its red underline up with the history rows below.
    Column(modifier = Modifier.padding(start = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the title take all leftover width, which pushes the clear button to
            // the row's end.
            MseText(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.search_history_content_title),
                style = mseTypography.h5
            )

            TextButton(
                onClick = { onClearTapped() }, modifier = Modifier.padding(
                    horizontal = 16.dp, vertical = 8.dp
                )
            ) {
                MseText(
                    text = stringResource(id = R.string.search_history_clear_history)
                )
            }
        }
        // A short 40dp by 4dp accent bar drawn under the title text.
        Spacer(
            modifier = Modifier
                .height(4.dp)
                .width(40.dp)
                .background(colorResource(id = R.color.mse_red))
        )
    }
}

@Composable
fun SearchHistoryListItem(
    searchPhrase: String,
    onSearchItemTapped: (String) -> Unit
) {
    val interactionSource = MutableInteractionSource()
    val indication = rememberRipple()
    // Because clickable comes before padding, the tap area and ripple cover the full width, while
    // the icon, text and divider are inset 16dp from the start.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication
            ) {
                // Hands back this row's own phrase, so the caller knows which history entry was
                // chosen.
                onSearchItemTapped(searchPhrase)
            }
            .padding(start = 16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search_history),
                contentDescription = null,
                tint = colorResource(id = R.color.mse_link_blue)
            )
            MseText(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                text = searchPhrase,
                color = colorResource(id = R.color.mse_link_blue)
            )
        }
        // A 1dp divider closes each row. It starts at the 16dp inset rather than the screen edge.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.light_navy_40))
        )
    }
}

@Composable
private fun ClearHistoryDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Tapping outside the dialog, pressing back and Cancel all call only onDismiss, so they close
    // the dialog without clearing anything.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) {
                Text(text = stringResource(id = R.string.search_history_clear))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(text = stringResource(id = R.string.search_history_cancel))
            }
        },
        title = {
            Text(text = stringResource(id = R.string.search_history_dialog_title))
        },
        text = {
            Text(text = stringResource(id = R.string.search_history_dialog_description))
        }
    )
}

@Preview
@Composable
fun SearchHistoryContentStateAdvertPreview() {
    // Three sample phrases with the advert flag set to false, so only the title and history rows
    // appear.
    Scaffold(topBar = {
        TopAppBar(title = { Text(text = "Search") })
    },
        content = {
            SearchHistoryContentState(
                modifier = Modifier,
                previousSearches = mutableListOf(
                    "strategies",
                    "advanced",
                    "Momentum"
                ),
                shouldShowAdvert = false,
                onSearchItemTapped = {},
                onClearSearchTapped = {},
                chatbotAdvertActions = ChatbotAdvertActions(
                    onChatbotAdvertTapped = {},
                    onDismissAdvertTapped = {}
                )
            )
        }
    )
}
@Preview
@Composable
fun SearchHistoryContentStatePreview() {
    // The same sample data with the advert flag set to true, so the advert is shown above the
    // title.
    Scaffold(topBar = {
        TopAppBar(title = { Text(text = "Search") })
    },
        content = {
            SearchHistoryContentState(
                modifier = Modifier,
                previousSearches = mutableListOf(
                    "strategies",
                    "advanced",
                    "Momentum"
                ),
                shouldShowAdvert = true,
                onSearchItemTapped = {},
                onClearSearchTapped = {},
                chatbotAdvertActions = ChatbotAdvertActions(
                    onChatbotAdvertTapped = {},
                    onDismissAdvertTapped = {}
                )
            )
        }
    )
}
