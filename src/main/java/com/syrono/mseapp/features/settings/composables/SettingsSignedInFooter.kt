/*
 * Shows a settings section titled with the access string, followed by two red rows for closing the
 * account and exiting, and hands each row's action to the caller's callback.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.R

@Composable
fun SettingsSignedInFooter(
    closeAccount: () -> Unit,
    logout: () -> Unit
) {
   Column(verticalArrangement = Arrangement.Top,
       horizontalAlignment = Alignment.Start) {
       SettingsTitle(stringResource(R.string.settings_access_title))
       // The last argument only calls closeAccount, so the caller decides what closing the account
       // does.
       SettingsRow(
           stringResource(R.string.settings_access_close_account_action),
           "",
           R.drawable.ic_bin,
           R.color.mse_red,
           true,
           { closeAccount() }
       )

       // This row differs from the one above only in its text, its icon and a false fifth
       // argument; its action calls logout.
       SettingsRow(
           stringResource(R.string.settings_access_exit_action),
           "",
           R.drawable.icon_exit,
           R.color.mse_red,
           false,
           { logout() }
       )
   }
}


@Preview
@Composable
fun SettingsSignedInFooterPreview() {
    // Empty lambdas let the preview render without any real account or logout handling.
    SettingsSignedInFooter(
        {},
        {}
    )
}
