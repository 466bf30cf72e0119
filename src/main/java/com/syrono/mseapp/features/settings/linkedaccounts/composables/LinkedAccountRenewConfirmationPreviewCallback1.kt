/*
 * Supplies a do-nothing link callback that ignores every URL passed in.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

internal object LinkedAccountRenewConfirmationPreviewCallback1 : (String) -> Unit {
    override fun invoke(url: String) = Unit
}
