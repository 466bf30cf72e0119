/*
 * Wraps a dismiss handler in a function object that forwards each call unchanged.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

private class DismissRequestCallback(
        private val onDismissRequest: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            onDismissRequest()
        }
    }
