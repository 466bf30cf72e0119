/*
 * Supplies the two states of the hot topics feed that carry no content. The empty state shows a
 * heading, a body and a prompt whose tap is passed up. The error state reuses the shared
 * full-screen error with a retry action. Both take only callbacks, so the caller decides what
 * viewing more or retrying does. Each has a preview with no-op handlers.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Shown when the feed loaded but holds no outstanding cards; points the user at the MSE home
 * content instead.
 */
@Composable
fun HotTopicsEmptyState(onViewMoreTapped: () -> Unit) {
    // The light blue background covers the full width behind all three children, so the prompt
    // sits on the same colour as the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.light_blue)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the heading has top padding, 24 dp. Every item keeps 16 dp at the sides and 8 dp
        // below.
        MseText(
            text = stringResource(R.string.hot_topics_empty_title),
            style = mseTypography.h5,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp)
        )
        MseText(
            text = stringResource(R.string.hot_topics_empty_body),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
        )
        HotTopicsMSEPrompt(onClick = onViewMoreTapped)
    }
}

/**
 * Shown when loading the feed failed; the action retries the load.
 */
@Composable
fun HotTopicsErrorState(onRetry: () -> Unit) {
    // The generic error texts are used, so the message does not say which load failed.
    FullScreenError(
        title = R.string.generic_error_header,
        body = R.string.generic_error_body,
        actionText = R.string.try_again_prompt,
        onRetryTapped = onRetry
    )
}

@Preview
@Composable
fun HotTopicsEmptyStatePreview() {
    HotTopicsEmptyState(onViewMoreTapped = {})
}

@Preview
@Composable
fun HotTopicsErrorStatePreview() {
    HotTopicsErrorState(onRetry = {})
}
