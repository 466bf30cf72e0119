/*
 * Shows the search-history empty state: an optional chatbot advert above centred title and body
 * text. Padding from the caller is applied to the outer column, and shouldShowAdvert controls both
 * the advert and the text block's layout.
 */
package com.syrono.mseapp.features.home.search.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun SearchHistoryEmptyState(
    paddingValues: PaddingValues,
    shouldShowAdvert: Boolean = true,
    advertActions: ChatbotAdvertActions
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
    ) {
        // Changing shouldShowAdvert animates the advert in or out instead of removing it abruptly.
        AnimatedVisibility(
            visible = shouldShowAdvert
        ) {
            ChatbotAdvertisement(
                modifier = Modifier,
                advertActions = advertActions
            )
        }
        // The padding and width calls bind only to the else branch. With no advert, the text fills
        // the remaining space and is centred vertically. With the advert shown, it sits 48dp below
        // it at full width.
        Column(
            modifier = if (!shouldShowAdvert) Modifier.fillMaxSize() else Modifier
                .padding(top = 48.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MseText(
                text = stringResource(id = R.string.search_history_empty_title),
                style = mseTypography.h4
            )
        MseText(
            text = stringResource(id = R.string.search_history_empty_body),
            style = mseTypography.body1
        )
     }
  }
}

/**
 * The preview draws only an empty Scaffold, so it needs no ChatbotAdvertActions value.
 */
@Preview
@Composable
fun SearchEmptyStatePreview() {
    Scaffold {
    }
}
