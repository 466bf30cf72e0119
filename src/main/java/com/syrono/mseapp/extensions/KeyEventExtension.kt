package com.syrono.mseapp.extensions

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/**
 * Focuses the [FocusManager] on the next available input block if
 * the [KeyEvent] is a [Key.Tab] key press
 *
 * @param focusManager A [FocusManager] instance that may be altered by this extension
 * @return If this keyEvent was a tab key press, then return true, else false.
 */
fun KeyEvent.assignTabToNext(focusManager: FocusManager): Boolean =
    if (this.key == Key.Tab && this.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
        // Only Tab key-down moves focus, so the matching key-up does not move it a second time.
        // Key-up returns false.
        focusManager.moveFocus(FocusDirection.Next)
        true
    } else false
