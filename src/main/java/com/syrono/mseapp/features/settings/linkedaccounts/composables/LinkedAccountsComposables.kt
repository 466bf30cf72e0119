/*
 * Renders the linked-accounts settings screen with Jetpack Compose: a modal bottom sheet wraps a
 * content area that switches on AccountsAvailableState between a lazy list, a full-screen error
 * with retry, and a loading view. LinkedAccountsScreen owns the sheet state and a coroutine scope,
 * and passes view-model state and callbacks down as plain lambdas. Because of this, the content
 * composable never touches the view model and can be previewed with hand-made state. Tapping "more
 * info" launches show() on that scope, and the sheet content receives the same scope and sheet
 * state.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.core_ui.composables.FullScreenLoadingView
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.switchcomposables.SwitchNote
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.settings.linkedaccounts.AccountsAvailableState
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedAccountsViewModel
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedProviderDisplayObject
import com.syrono.mseapp.features.settings.openbanking.OpenBankingInfoBottomSheetContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Test tags applied through Modifier.testTag so UI tests can find nodes: the share tag goes on the
 * consent SwitchNote, and the remove and how-we-use-your-data tags go on their TextButtons.
 */
const val LINKED_ACCOUNTS_REMOVE_ACCOUNT_BUTTON = "linked_accounts_remove_account_switch"
const val LINKED_ACCOUNTS_SHARE_ACCOUNT_SWITCH = "linked_accounts_share_account_switch"
const val LINKED_ACCOUNTS_HOW_USE_YOUR_ACCOUNT_BUTTON = "linked_accounts_how_use_your_account_button"
const val LINKED_ACCOUNTS_RENEW_ACCOUNT_BUTTON = "linked_accounts_renew_account_switch"

/**
 * Linked provider management composable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LinkedAccountsScreen(viewModel: LinkedAccountsViewModel) {
    // The sheet starts hidden and appears only when onMoreInfoTapped calls show(). Remembering the
    // state keeps the sheet position across recompositions.
    val modalState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // show() is a suspend function, so it needs a scope. This scope is tied to the composition and
    // is cancelled when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetContent = {
            Surface(Modifier.fillMaxHeight()) {
                // The sheet content receives the same scope and sheet state, so it acts on this
                // exact sheet instance rather than a new one.
                linkedAccountsScreenSheet(
                    viewModel = viewModel,
                    coroutineScope = coroutineScope,
                    modalState = modalState
                )
            }
        }
    ) {
        // View-model state objects are passed through unread, so only the content composable
        // subscribes to them. Consent changes are forwarded with a fixed second argument of true.
        LinkedAccountsScreenContent(
            consentState = viewModel.openBankingConsentState,
            linkedAccountState = viewModel.accountsAvailableState,
            onConsentValueChanged = { viewModel.onConsentValueChanged(it, true) },
            onAddAccountTapped = viewModel::onAddAnotherAccountTapped,
            // "More info" opens the bottom sheet
            onMoreInfoTapped = { coroutineScope.launch { modalState.show() } },
            onProviderTapped = viewModel::onProviderTapped,
            onRetryTapped = viewModel::onRetryTapped
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun linkedAccountsScreenSheet(
    viewModel: LinkedAccountsViewModel,
    coroutineScope: CoroutineScope,
    modalState: ModalBottomSheetState
) {
    // Hyperlink taps inside the sheet are routed straight to the view model.
    OpenBankingInfoBottomSheetContent(coroutineScope, modalState, viewModel::onHyperlinkTapped)
}

/**
 * This composable is stateless. Reading linkedAccountState.value makes it recompose whenever the
 * view model assigns a new AccountsAvailableState.
 */
@Composable
private fun LinkedAccountsScreenContent(
    consentState: State<Boolean>,
    linkedAccountState: MutableState<AccountsAvailableState>,
    onConsentValueChanged: (Boolean) -> Unit,
    onAddAccountTapped: () -> Unit,
    onRetryTapped: () -> Unit,
    onMoreInfoTapped: () -> Unit,
    onProviderTapped: (String) -> Unit) {

    Surface(color = colorResource(id = R.color.white)) {
        // Binding the value to accountsState lets the SUCCESS branch pass it on as the smart-cast
        // subtype without another cast.
        when (val accountsState = linkedAccountState.value) {
            is AccountsAvailableState.SUCCESS -> {
                    // The LazyColumn content is the LazyListScope builder returned by
                    // LinkedAccountsScreenItems. That builder is made from the success state and
                    // the callbacks, and the list gets 16dp side padding.
                    LazyColumn(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        content = LinkedAccountsScreenItems(
                            accountsState,
                            onProviderTapped,
                            onAddAccountTapped,
                            consentState,
                            onMoreInfoTapped,
                            onConsentValueChanged)
                    )
            }
            is AccountsAvailableState.ERROR -> {
                // The error view shows fixed string resources. Its retry button only invokes the
                // callback, and the state shown next is whatever the view model then sets.
                FullScreenError(
                    title = R.string.linked_account_failure_title,
                    body = R.string.linked_account_failure_body,
                    actionText = R.string.linked_account_failure_action,
                    onRetryTapped = { onRetryTapped() })
            }
            is AccountsAvailableState.INITIAL -> {
                // The loading view sits in a Row that centres it vertically and horizontally.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    FullScreenLoadingView(
                        title = stringResource(id = R.string.linked_account_loading_title),
                        body = stringResource(id = R.string.linked_account_loading_body),
                    )
                }
            }
        }
    }

}

/**
 * Draws the title and the description together. Its output matches LinkedAccountsTitle followed by
 * LinkedAccountsSubtitle, since both use the same strings, style and 8dp top padding.
 */
@Composable
internal fun LinkedAccountsHeader() {
    MseText(
        text = stringResource(id = R.string.linked_banks_title),
        style = mseTypography.h3
    )
    MseText(
        text = stringResource(id = R.string.linked_banks_description),
        modifier = Modifier.padding(top = 8.dp)
    )
}

@Composable
internal fun LinkedAccountsTitle() {
    MseText(
        text = stringResource(id = R.string.linked_banks_title),
        style = mseTypography.h3
    )
}

@Composable
internal fun LinkedAccountsSubtitle() {
    MseText(
        text = stringResource(id = R.string.linked_banks_description),
        modifier = Modifier.padding(top = 8.dp)
    )
}

/**
 * The cell shows the display fields, but a tap reports provider.providerId rather than the name.
 * This ID is what the screen forwards to viewModel.onProviderTapped.
 */
@Composable
internal fun LinkedProviderItem(provider: LinkedProviderDisplayObject, onProviderTapped: (String) -> Unit) {
    ConnectionDetailsCell(
        provider.providerName,
        provider.iconUrl,
        provider.startDate,
        provider.expiryDate,
        provider.expired
    ) { onProviderTapped(provider.providerId) }
}

/**
 * A thin wrapper around AddAnotherAccountButton.
 */
@Composable
internal fun AddAccountItem(onAddAccountTapped: () -> Unit) {
    AddAnotherAccountButton(onAddAccountTapped)
}

@Composable
fun AddAnotherAccountButton(onAddAccountTapped: () -> Unit) {

    // A full-width primary button with 16dp vertical padding and a plus icon. Each click calls
    // onAddAccountTapped once.
    PrimaryCTAButton(
        text = stringResource(id = R.string.link_another_account_action),
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        onClick = { onAddAccountTapped() },
        iconId = R.drawable.ic_circle_plus)

}

/**
 * The switch's checked value mirrors consentState.value and keeps no state of its own. A toggle
 * therefore stays visible only if onConsentValueChanged causes consentState to change, as it does
 * when the view model handles the change.
 */
@Composable
fun SharedAccountInfo(consentState: State<Boolean>, onMoreInfoTapped: () -> Unit, onConsentValueChanged: (Boolean) -> Unit) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwitchNote(
            title = stringResource(R.string.open_banking_settings_switch_label),
            description = stringResource(R.string.linked_accounts_consent_description),
            checked = consentState.value,
            modifier = Modifier.testTag(LINKED_ACCOUNTS_SHARE_ACCOUNT_SWITCH),
            onCheckedChange = onConsentValueChanged
        )
        // This button shares the onMoreInfoTapped callback, which on the real screen opens the
        // bottom sheet.
        HowWeUseYourDataButton(onMoreInfoTapped = onMoreInfoTapped)
        // A caption-styled legal note drawn in the light navy colour resource below the button.
        MseText(text = stringResource(R.string.truelayer_legal_details),
            style = mseTypography.caption,
            color = colorResource(id = R.color.light_navy_80)
        )
    }
}

/**
 * When enabled is false the TextButton ignores clicks. The fixed 48dp height keeps its row size
 * constant.
 */
@Composable
private fun RemoveConnectionButton(enabled: Boolean, onRemoveAccountTapped: () -> Unit) {
    TextButton(
        onClick = {
            onRemoveAccountTapped()
        },
        modifier = Modifier
            .testTag(LINKED_ACCOUNTS_REMOVE_ACCOUNT_BUTTON)
            .padding(vertical = 8.dp, horizontal = 16.dp)
            .fillMaxWidth()
            .requiredHeight(48.dp)
        ,
        enabled = enabled,
    ) { MseText(text = stringResource(R.string.linked_accounts_remove_account_button)) }
}

/**
 * Maps the display object's fields one-to-one onto ProviderDetailsHeader's named parameters.
 */
@Composable
private fun AccountDetailsHeader(provider: LinkedProviderDisplayObject) {
    ProviderDetailsHeader(
        title = provider.providerName,
        iconUrl = provider.iconUrl,
        linkedOn = provider.startDate,
        connectionEnds = provider.expiryDate,
        expired = provider.expired
    )
}

/**
 * A full-width 48dp text button with a test tag. A click only calls onMoreInfoTapped.
 */
@Composable
private fun HowWeUseYourDataButton(onMoreInfoTapped: () -> Unit) {
    TextButton(
        onClick = {
            onMoreInfoTapped()
        },
        modifier = Modifier
            .testTag(LINKED_ACCOUNTS_HOW_USE_YOUR_ACCOUNT_BUTTON)
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .requiredHeight(48.dp)
        ,
    ) { MseText(text = stringResource(R.string.linked_how_we_use_your_data_button)) }
}

/**
 * Linked banks screen preview
 */
@Preview(showBackground = true)
@Composable
fun LinkedAccountsPreview() {
    // Sample providers for the preview. Each start date is in the past, and dates use the "dd MMMM
    // YYYY" pattern, as in the other entries. The third provider's expiry was six weeks ago and is
    // paired with expired = true to show the expired look. Every entry has an empty icon URL and
    // the same "providerId".
    val providers = listOf(
        LinkedProviderDisplayObject(
            "providerId",
            "Bank of Scotland",
            "",
            DateTime.now().minusWeeks(10).toString("dd MMMM YYYY"),
            DateTime.now().plusWeeks(26).toString("dd MMMM YYYY"),
            false,
            emptyList()),
        LinkedProviderDisplayObject(
            "providerId",
            "First Direct",
            "",
            DateTime.now().minusWeeks(20).toString("dd MMMM YYYY"),
            DateTime.now().plusWeeks(16).toString("dd MMMM YYYY"),
            false,
            emptyList()),
        LinkedProviderDisplayObject(
            "providerId",
            "Santander",
            "",
            DateTime.now().minusWeeks(30).toString("dd MMMM YYYY"),
            DateTime.now().minusWeeks(6).toString("dd MMMM YYYY"),
            true,
            emptyList()))

    // The sample state is wrapped in remember { mutableStateOf(...) } to supply the State types
    // the content expects. It starts in SUCCESS, so the preview renders the list branch.
    LinkedAccountsScreenContent(
        consentState = remember { mutableStateOf(false) },
        linkedAccountState = remember { mutableStateOf(AccountsAvailableState.SUCCESS(providers))},
        onConsentValueChanged = {},
        onRetryTapped = {},
        onAddAccountTapped = {},
        onMoreInfoTapped = {},
        onProviderTapped = {}

    )
}
