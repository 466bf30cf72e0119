/*
 * Base for dialogs that fill the screen: onCreate picks the light or normal fullscreen style from
 * lightMode, and onStart stretches the window to match its parent both ways.
 */
package com.syrono.mseapp.core.ui_components

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import com.syrono.mseapp.R

abstract class FullscreenDialog(val lightMode: Boolean = false) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            if (lightMode) R.style.fullscreen_dialog_light else R.style.fullscreen_dialog
        )
    }

    override fun onStart() {
        super.onStart()

        // Without a dialog there is no window to size, so this returns early.
        val dialog: Dialog = dialog ?: return
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }
}
