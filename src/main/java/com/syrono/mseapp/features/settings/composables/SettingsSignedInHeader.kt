/*
 * Renders a settings section for signed-in users: a title followed by four tappable rows, each of
 * which calls one of the caller's callbacks. It holds no state itself, so the caller decides what
 * each tap does.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.R

@Composable
fun SettingsSignedInHeader(
  onLinkedAccountsTapped: () -> Unit,
  onManageAppDataSharingTapped: () -> Unit,
  onLaunchCategorySelectionTapped: () -> Unit,
  onPinAndBiometricsSettingsTapped: () -> Unit,
) {
  // Column stacks its children in call order, so the order of the rows below is the order shown on
  // screen.
  Column() {
    SettingsTitle(label = stringResource(R.string.header_my_data))
    // Each onTap wraps its callback in a lambda that calls it only when the row is tapped, not
    // during composition.
    SettingsRow(label = stringResource(R.string.action_open_banking), "", icon = R.drawable.ic_strongbox_navy, divider = true, onTap = { onLinkedAccountsTapped() })
    SettingsRow(label = stringResource(R.string.action_manage_app_data_sharing), "", icon = R.drawable.icon_barchart, divider = true, onTap = { onManageAppDataSharingTapped() })
    SettingsRow(label = stringResource(R.string.action_category_preferences), "", icon = R.drawable.ic_mymse_filter_blue, divider = true, onTap = { onLaunchCategorySelectionTapped() })
    // Only the last row sets divider to false, so no divider follows the final entry; keep
    // this on whichever row ends up last.
    SettingsRow(label = stringResource(R.string.action_pin_and_biometrics), "", icon = R.drawable.ic_pin_biometrics_settings, divider = false, onTap = { onPinAndBiometricsSettingsTapped() })
  }
}

/**
 * The preview passes empty lambdas so the header can render without any navigation set up.
 */
@Preview
@Composable
fun SettingsSignedInOptionsPreview() {
  SettingsSignedInHeader(onLinkedAccountsTapped = { }, onManageAppDataSharingTapped = {}, onLaunchCategorySelectionTapped = {}, onPinAndBiometricsSettingsTapped = { })
}
