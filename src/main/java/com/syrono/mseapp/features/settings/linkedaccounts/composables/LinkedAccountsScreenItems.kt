/*
 * Builds the linked-accounts list body as a function over a LazyListScope. Invoking it appends, in
 * order, a title, a subtitle, one row per provider, an add-account row and the shared-consent row.
 * The provider-tap, add-account, more-info and consent callbacks pass straight through to the row
 * composables, and consentState supplies the consent row's current value.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.syrono.mseapp.features.settings.linkedaccounts.AccountsAvailableState

internal class LinkedAccountsScreenItems(
    private val accountsState: AccountsAvailableState,
    private val onProviderTapped: (String) -> Unit,
    private val onAddAccountTapped: () -> Unit,
    private val consentState: State<Boolean>,
    private val onMoreInfoTapped: () -> Unit,
    private val onConsentValueChanged: (Boolean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { LinkedAccountsTitle() }
        lazyListScope.item { LinkedAccountsSubtitle() }
        // Callers must pass only a SUCCESS state, or this cast throws ClassCastException; an empty
        // provider list just yields no provider rows.
        val accountsAvailableState = accountsState as AccountsAvailableState.SUCCESS
        accountsAvailableState.providers.forEach { linkedAccount ->
            lazyListScope.item { LinkedProviderItem(provider = linkedAccount, onProviderTapped) }
        }
        lazyListScope.item { AddAccountItem(onAddAccountTapped) }
        lazyListScope.item {
            SharedAccountInfo(consentState, onMoreInfoTapped) { onConsentValueChanged(it) }
        }
    }
}
