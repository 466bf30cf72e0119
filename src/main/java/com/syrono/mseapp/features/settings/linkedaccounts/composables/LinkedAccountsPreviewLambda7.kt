/*
 * Accepts a String and ignores it, so invoking it has no effect.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

object LinkedAccountsPreviewLambda7 : (String) -> Unit {
    override fun invoke(param1: String) {

    }
}
