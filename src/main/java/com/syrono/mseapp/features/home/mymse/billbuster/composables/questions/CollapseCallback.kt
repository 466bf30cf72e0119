/*
 * Closes a dropdown by setting the shared expansion state to false on each call.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.runtime.MutableState

private class CollapseCallback(private val isExpanded: MutableState<Boolean>) : () -> Unit {
        override fun invoke() {
            isExpanded.value = false
        }
    }
