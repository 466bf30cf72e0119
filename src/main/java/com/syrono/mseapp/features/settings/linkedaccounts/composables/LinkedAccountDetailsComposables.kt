/*
 * Renders the details screen for one linked account provider: a header, then either the list of
 * its linked accounts or an expired-connection notice, then the renew and remove buttons.
 * LinkedAccountsDetailsScreenContent observes the view model's removal state and remove
 * availability, and draws the details through LinkedAccountDetails. It turns each removal state
 * into a progress spinner or a one-shot request to the caller's snackbar callbacks. The buttons
 * only report the provider id to the caller, while retrying a failed removal calls the view model
 * directly. A full-screen error composable and three previews complete the file.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.dividercomposables.HorizontalDivider
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.settings.linkedaccounts.AccountRemovedState
import com.syrono.mseapp.features.settings.linkedaccounts.DisplayableAccountDetails
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedProviderDisplayObject
import com.syrono.mseapp.features.settings.linkedaccounts.RemoveAccountViewModel

/**
 * Snackbars are not shown here; the caller's callbacks receive resolved text and, for errors, a
 * retry label and a retry action, where a null label means no retry.
 */
@Composable
fun LinkedAccountsDetailsScreenContent(
    viewModel: RemoveAccountViewModel,
    provider: LinkedProviderDisplayObject,
    nonRetryableErrorMessage: String?,
    onRenewAccountTapped: (String) -> Unit,
    onRemoveAccountTapped: (String) -> Unit,
    showRemovalSuccessSnackbar: (String) -> Unit,
    showRemovalErrorSnackbar: (String, String?, () -> Unit) -> Unit
) {
    // observeAsState yields null until each LiveData has a value, so both states start out
    // nullable.
    val removalState by viewModel.removalState.observeAsState()
    val removeAvailable by viewModel.removeAvailable.observeAsState()
    Scaffold(scaffoldState = rememberScaffoldState()) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            // The comparison with true keeps the remove button disabled both while the value is
            // still null and when it is false.
            LinkedAccountDetails(
                provider,
                removeAvailable == true,
                onRenewAccountTapped,
                onRemoveAccountTapped
            )
            // A null state adds nothing; the overlay is composed after the details inside the Box,
            // so the spinner is drawn on top of them.
            removalState?.let {
                when (it) {
                    AccountRemovedState.ERROR -> {
                        // Both strings are read during composition because stringResource is
                        // composable and cannot be called inside the effect's coroutine.
                        val errorMessage = stringResource(id = R.string.linked_account_error)
                        val retryLabel = stringResource(id = R.string.try_again_prompt)
                        // Keyed on the state, the effect runs once when the ERROR branch enters
                        // composition and is not relaunched by recompositions; leaving ERROR and
                        // returning to it starts it again.
                        LaunchedEffect(it) {
                            showRemovalErrorSnackbar(
                                errorMessage,
                                retryLabel
                            ) {
                                // The retry goes straight to the view model with the same provider
                                // id, bypassing onRemoveAccountTapped.
                                viewModel.onRemoveAccount(
                                    provider.providerId
                                )
                            }
                        }
                    }

                    AccountRemovedState.SUCCESS -> {
                        val successMessage =
                            stringResource(id = R.string.linked_account_removed_successfully)
                        // As with the error case, this shows the success snackbar once per entry
                        // into SUCCESS, not on every recomposition.
                        LaunchedEffect(it) {
                            showRemovalSuccessSnackbar(
                                successMessage
                            )
                        }
                    }

                    AccountRemovedState.REMOVING -> {
                        // Centred over the details through the Box scope's align; the test tag
                        // lets UI tests find it while a removal is in progress.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(48.dp)
                                .align(Alignment.Center)
                                .testTag("RemovingConnection"),
                            color = colorResource(id = R.color.mse_red)
                        )
                    }

                    // INITIAL draws nothing beyond the details.
                    AccountRemovedState.INITIAL -> {}
                }
            }
            // This check ignores removalState, and an empty message is treated like null. The
            // snackbar shows the generic linked_account_error text, not the message itself. The
            // message only keys the effect, so a different message relaunches the snackbar. A null
            // label and an empty action mean the snackbar offers no retry.
            if (!nonRetryableErrorMessage.isNullOrEmpty()) {
                val nonRetryableMessage = stringResource(id = R.string.linked_account_error)
                LaunchedEffect(nonRetryableErrorMessage) {
                    showRemovalErrorSnackbar(
                        nonRetryableMessage,
                        null
                    ) {}
                }
            }
        }
    }
}

/**
 * Shows the failure title, body and action on a white surface; the action only forwards to
 * onError.
 */
@Composable
fun LinkedAccountsDetailErrorScreenContent(onError: () -> Unit) {
    Surface(color = colorResource(R.color.white)) {
        FullScreenError(
            title = R.string.linked_account_failure_title,
            body = R.string.linked_account_failure_body,
            actionText = R.string.linked_account_failure_action,
            onRetryTapped = { onError() }
        )
    }
}

/**
 * Only the remove button reads enableButtons; the renew button is always enabled. Both callbacks
 * receive provider.providerId rather than the provider object.
 */
@Composable
private fun LinkedAccountDetails(
    provider: LinkedProviderDisplayObject,
    enableButtons: Boolean,
    onRenewAccountTapped: (String) -> Unit,
    onRemoveAccountTapped: (String) -> Unit,
) {
    Column {
        AccountDetailsHeader(provider)
        // An expired provider shows the notice box instead of its account list.
        if (provider.expired.not()) {
            // weight(1f) gives the lazy list the height left in the Column, which bounds it so it
            // scrolls. It also keeps the divider and both buttons visible below it.
            LazyColumn(modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)) {
                item { HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp)) }
                item {
                    // The title resource is a format template filled with the account count. For
                    // example, the active preview's nine accounts give it 9.
                    MseText(
                        text = String.format(stringResource(id = R.string.linked_cards_title), provider.detailsOfAccounts.size),
                        modifier = Modifier.padding(vertical = 12.dp),
                        style = mseTypography.h6
                    )
                }
                // This loop runs inside the LazyListScope builder, so each account becomes its own
                // lazily composed item.
                provider.detailsOfAccounts.forEach {
                    item {
                        AccountDetailsRow(it.name, it.displayAccountNumber)
                    }
                }
            }
        } else {
            ExpiredDetailsBox()
        }
        // The divider and both buttons are drawn whether or not the provider has expired.
        HorizontalDivider()
        RenewAccountButton { onRenewAccountTapped(provider.providerId) }
        RemoveConnectionButton(
            enableButtons
        ) { onRemoveAccountTapped(provider.providerId) }
    }
}

@Composable
private fun AccountDetailsHeader(provider: LinkedProviderDisplayObject) {
    // The provider fields are passed positionally, so their order must match
    // ProviderDetailsHeader's parameters.
    ProviderDetailsHeader(
        provider.providerName,
        provider.iconUrl,
        provider.startDate,
        provider.expiryDate,
        provider.expired
    )
}

@Composable
fun RenewAccountButton(onRenewAccountTapped: () -> Unit) {
    // The start, end and top padding are 16dp, and the bottom padding is 8dp, so it sits close to
    // the remove button below. The test tag is used by UI tests.
    PrimaryCTAButton(
        text = stringResource(id = R.string.renew_connection),
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
            .testTag("linked_accounts_renew_account_switch")
            .fillMaxWidth(),
        onClick = { onRenewAccountTapped() }
    )
}

@Composable
private fun RemoveConnectionButton(enabled: Boolean, onRemoveAccountTapped: () -> Unit) {
    // requiredHeight fixes the button at 48dp regardless of incoming height constraints. When
    // enabled is false, the button ignores taps.
    TextButton(
        onClick = { onRemoveAccountTapped() },
        modifier = Modifier
            .testTag("linked_accounts_remove_account_switch")
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .requiredHeight(48.dp),
        enabled = enabled,
        content = {
            Text(
                text = stringResource(R.string.remove_connection),
                style = mseTypography.body1
            )
        }
    )
}


@Composable
private fun ExpiredDetailsBox() {
    // Padding comes before background and border, so the yellow fill and border sit inside the
    // 16dp/8dp margin. The background uses the default rectangle shape, so only the border has the
    // 16dp rounded corners.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(color = colorResource(R.color.sunshine_yellow_10))
            .border(
                1.dp,
                colorResource(R.color.sunshine_yellow),
                RoundedCornerShape(16.dp)
            )
    ) {
        // Each of the four texts carries its own 16dp padding inside the box.
        MseText(
            text = stringResource(id = R.string.linked_accounts_connection_expired),
            modifier = Modifier.padding(16.dp),
            style = mseTypography.h6,
            color = colorResource(id = R.color.mse_red)
        )
        MseText(
            text = stringResource(id = R.string.linked_accounts_description_line1),
            modifier = Modifier.padding(16.dp),
            style = mseTypography.body1
        )
        MseText(
            text = stringResource(id = R.string.linked_accounts_description_line2),
            modifier = Modifier.padding(16.dp),
            style = mseTypography.body1
        )
        MseText(
            text = stringResource(id = R.string.linked_accounts_description_line3),
            modifier = Modifier.padding(16.dp),
            style = mseTypography.subtitle1
        )
    }
}


/**
 * Because expired is true, this preview shows the notice box instead of the single account row.
 */
@Preview("expired account", showBackground = true, device = Devices.PIXEL_3A)
@Composable
fun LinkedAccountDetailExpiredPreview() {
    val remainingAccounts =
        listOf(
            DisplayableAccountDetails(
                "Emergency Fund Account",
                "7341"
            )
        )
    val provider =
        LinkedProviderDisplayObject(
            "providerId",
            "HSBC",
            null,
            "10/12/22",
            "12/12/22",
            true,
            remainingAccounts
        )
    Surface(color = colorResource(R.color.white)) {
        LinkedAccountDetails(
            provider,
            true,
            onRenewAccountTapped = {},
            onRemoveAccountTapped = {}
        )
    }
}

@Preview("active account", showBackground = true, device = Devices.PIXEL_3A)
@Composable
fun LinkedAccountDetailActivePreview() {
    // Some account numbers are empty and others are filled, so the preview shows rows both with
    // and without a number.
    val remainingAccounts =
        listOf(
            DisplayableAccountDetails(
                "Current Account",
                ""
            ),
            DisplayableAccountDetails(
                "Savings Account",
                "5676"
            ),
            DisplayableAccountDetails(
                "High Interest Account",
                "2343"
            ),
            DisplayableAccountDetails(
                "Rainy Day Account",
                "2423"
            ),
            DisplayableAccountDetails(
                "Joint Account",
                ""
            ),
            DisplayableAccountDetails(
                "Kids Account",
                ""
            ),
            DisplayableAccountDetails(
                "ISA Account",
                "6134"
            ),
            DisplayableAccountDetails(
                "Slush Fund Account",
                ""
            ),
            DisplayableAccountDetails(
                "Emergency Fund Account",
                "7341"
            )
        )
    // Because expired is false, the preview shows the account list with a count of nine.
    val provider =
        LinkedProviderDisplayObject(
            "providerId",
            "HSBC",
            null,
            "10/12/23",
            "12/12/23",
            false,
            remainingAccounts
        )
    Surface(color = colorResource(R.color.white)) {
        LinkedAccountDetails(
            provider,
            true,
            onRenewAccountTapped = {},
            onRemoveAccountTapped = {}
        )
    }
}

/**
 * Shows the full-screen error with a retry action that does nothing.
 */
@Preview("active account", showBackground = true, device = Devices.PIXEL_3A)
@Composable
fun LinkedAccountsDetailErrorScreenContentPreview() {
    LinkedAccountsDetailErrorScreenContent(onError = {})
}
