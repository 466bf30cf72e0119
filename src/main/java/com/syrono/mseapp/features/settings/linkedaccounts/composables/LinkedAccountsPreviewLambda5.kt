/*
 * Takes no arguments and has an empty body, so calling it changes nothing.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

object LinkedAccountsPreviewLambda5 : () -> Unit {
    override fun invoke() {

    }
}
