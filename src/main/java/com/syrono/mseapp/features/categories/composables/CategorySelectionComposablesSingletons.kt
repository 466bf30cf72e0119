package com.syrono.mseapp.features.categories.composables

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

// Snackbar host content used by the category selection screen
internal val categorySnackbarHost: @Composable (SnackbarHostState) -> Unit = { it ->
  CategorySnackbar(
        hostState = it,
    )
}
