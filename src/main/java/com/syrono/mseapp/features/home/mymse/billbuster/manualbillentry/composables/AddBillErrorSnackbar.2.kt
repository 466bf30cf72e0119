package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.syrono.mseapp.core_ui.composables.textcomposables.ErrorSnackbar

/**
 * Snackbar host content. Its button only dismisses the current snackbar and reports no action.
 */
internal val AddBillErrorSnackbar: @Composable (SnackbarData) -> Unit =
    @Composable { snackBarData ->
        ErrorSnackbar(message = snackBarData.message, buttonAction = { snackBarData.dismiss() })
    }
