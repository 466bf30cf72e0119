/*
 * Turns a plain callback into a sheet toggle by launching a coroutine on the given scope, because
 * hide and animateTo are suspend calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkedAccountsScreenSheetLambda(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    /**
     * isVisible is read inside the launched coroutine, so the branch follows the sheet state when
     * the coroutine runs, not when invoke was called.
     */
    override fun invoke() {
        // Toggles the sheet: hides it when shown, otherwise expands it
        coroutineScope.launch { if (modalSheetState.isVisible)
            modalSheetState.hide() else modalSheetState.animateTo(ModalBottomSheetValue.Expanded) }
    }
}
