/*
 * Builds the opening content of the renew-confirmation list for one provider. Invoking it on a
 * LazyListScope adds, each as its own lazy item and in order: a consent heading, two texts that
 * mention the provider, then duration, swipe-helper, back and consent-detail rows.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithBold
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedProviderDisplayObject

internal class RenewConfirmationInitialItems(
    private val provider: LinkedProviderDisplayObject,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { RenewConfirmationConsentHeading() }
        lazyListScope.item {
            // The string resource is used as a format pattern that takes provider.providerName.
            // stringResource must run inside a composable, which the item lambda provides.
            MseText(
                text = stringResource(id = R.string.renew_connection_link_accounts).format(provider.providerName),
                modifier = Modifier.padding(vertical = 12.dp),
                style = mseTypography.h4,
            )
        }
        lazyListScope.item {
            // This uses the same formatting as the line above, but a separate resource is passed
            // as boldPortion, alongside the text, to MseTextWithBold.
            MseTextWithBold(
                text = stringResource(id = R.string.renew_connection_90_days_access).format(provider.providerName),
                modifier = Modifier.padding(vertical = 12.dp),
                style = mseTypography.subtitle1,
                boldPortion = stringResource(id = R.string.ob_la_ninety_days_access),
            )
        }
        lazyListScope.item { RenewConfirmationDuration() }
        lazyListScope.item { RenewConfirmationSwipeHelper() }
        lazyListScope.item { RenewConfirmationBack() }
        lazyListScope.item { RenewConfirmationConsentDetail() }
    }
}
