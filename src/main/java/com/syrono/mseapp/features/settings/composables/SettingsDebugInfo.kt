package com.syrono.mseapp.features.settings.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.R

@Composable
fun SettingsDebugInfo(onDebugTapped: () -> Unit) {
  // No arrow is shown, and a tap only forwards to onDebugTapped.
  SettingsRow(
      settingTitle = stringResource(R.string.launch_debug_menu),
      subTxt = "Hello world",
      showArrow = false,
      onSettingsClick = { onDebugTapped() }
  )
}
