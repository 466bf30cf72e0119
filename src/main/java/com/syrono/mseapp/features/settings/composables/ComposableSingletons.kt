/*
 * Holds composable lambdas for the settings screen: one hands a SnackbarHostState to
 * SettingsSnackbar, and the other renders each SnackbarData's message as a SuccessSnackbar.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

import com.syrono.mseapp.core_ui.composables.textcomposables.SuccessSnackbar

object ComposableSingletonsSettingsScreenKt {
  internal var lambda_1: @Composable (SnackbarHostState) -> Unit =
      { hostState ->
      com.syrono.mseapp.features.settings.composables.SettingsSnackbar(hostState) }
}

object ComposableSingletonsSettingsSnackbarKt {
  /**
   * The callback given as SuccessSnackbar's second argument calls data.dismiss() on this
   * snackbar's data.
   */
  internal var lambda_1: @Composable (SnackbarData) -> Unit =
      { data ->
      SuccessSnackbar(data.message, { data.dismiss() }) }
}
