/*
 * Displays the "Your bills" explanation in a Material bottom sheet by returning a ComposeView as
 * the fragment's view. The Compose content never sees the fragment and gets only a dismiss
 * callback, which closes the sheet.
 */
package com.syrono.mseapp.features.home.mymse.billbuster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.home.mymse.billbuster.composables.YourBillsContent

/**
 * Bottom sheet explaining the "Your bills" list; its button closes the sheet.
 */
class YourBillsInformationDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MseTheme {
                YourBillsContent(onDismissTapped = { dismiss() })
            }
        }
    }

    companion object {
        /**
         * The factory takes no arguments, so there is nothing to restore when the system recreates
         * the sheet.
         */
        fun newInstance(): YourBillsInformationDialog {
            return YourBillsInformationDialog()
        }
    }
}
