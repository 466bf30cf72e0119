/*
 * A second no-op URL callback; invoking it with any string does nothing.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

internal object LinkedAccountRenewConfirmationPreviewCallback2 : (String) -> Unit {
    override fun invoke(url: String) = Unit
}
