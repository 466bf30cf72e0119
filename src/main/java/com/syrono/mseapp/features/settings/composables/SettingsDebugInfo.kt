package com.syrono.mseapp.features.settings.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.R

@Composable
fun SettingsDebugInfo(onDebugTapped: () -> Unit) {
  // No divider is shown, and a tap only forwards to onDebugTapped.
  SettingsRow(
      label = stringResource(R.string.launch_debug_menu),
      contentDescription = "Hello world",
      divider = false,
      onTap = { onDebugTapped() }
  )
}
