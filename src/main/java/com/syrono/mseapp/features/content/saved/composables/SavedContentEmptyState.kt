/*
 * Shows the saved-content screen's empty state: a column filling all the space its parent gives
 * centres one image with a title and body from string resources. The column carries a test tag so
 * UI tests can find it, and a preview renders it without arguments.
 */
package com.syrono.mseapp.features.content.saved.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.imagecomposables.CentralisedImageWithText

/**
 * Applied through testTag on the column below, so UI lookups by this value find the empty state.
 */
val savedContentEmptyStateTestTag = "SavedContent - EmptyState"

/**
 * Empty state for the saved content screen.
 */
@Composable
fun SavedContentEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .testTag(savedContentEmptyStateTestTag),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // stringResource resolves the text during composition, so it follows the current locale.
        CentralisedImageWithText(
            title = stringResource(R.string.saved_content_empty_header),
            body = stringResource(R.string.saved_content_empty_body),
            imageId = R.drawable.img_saved_content_empty
        )
    }
}

@Preview
@Composable
fun SavedContentEmptyStatePreview() {
    SavedContentEmptyState()
}
