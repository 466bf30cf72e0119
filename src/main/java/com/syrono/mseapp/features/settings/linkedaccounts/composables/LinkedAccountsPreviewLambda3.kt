/*
 * Accepts a Boolean and ignores it, so invoking it has no effect.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

object LinkedAccountsPreviewLambda3 : (Boolean) -> Unit {
    override fun invoke(param1: Boolean) {

    }
}
