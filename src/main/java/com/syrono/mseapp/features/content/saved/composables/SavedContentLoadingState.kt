package com.syrono.mseapp.features.content.saved.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.syrono.mseapp.core_ui.composables.LoadingAnimation

/**
 * Loading state for the saved content screen.
 * Wraps [LoadingAnimation] in a full-size Box so the animation
 * is centred both horizontally and vertically.
 */
@Composable
fun SavedContentLoadingState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Called without arguments, so any size or style comes from the defaults LoadingAnimation
        // declares.
        LoadingAnimation()
    }
}

/**
 * This state takes no inputs, so a single preview covers it.
 */
@Preview
@Composable
fun SavedContentLoadingStatePreview() {
    SavedContentLoadingState()
}
