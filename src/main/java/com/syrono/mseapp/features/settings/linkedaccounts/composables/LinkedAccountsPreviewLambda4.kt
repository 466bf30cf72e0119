/*
 * Takes no arguments and does nothing, so invoking it has no effect.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

object LinkedAccountsPreviewLambda4 : () -> Unit {
    override fun invoke() {

    }
}
