/*
 * Hosts the notification reprompt UI as a Compose screen inside a Material bottom sheet, with a
 * view model injected by Koin. The sheet passes its own dismiss as the close callback and tells
 * the view model that the sheet was shown.
 */
package com.syrono.mseapp.features.notifications.reprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationRepromptBottomSheet : BottomSheetDialogFragment() {

    private val sheetViewModel: NotificationRepromptViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            NotificationReprompt(
                { this@NotificationRepromptBottomSheet.dismiss() },
                sheetViewModel
            )
            // This call sits inside the composable content, so it runs whenever that content is
            // composed, storing the reprompt timestamp through the view model.
            sheetViewModel.onRepromptSheetDisplayed()
        }
    }

    companion object {
        fun newInstance(): NotificationRepromptBottomSheet {
            return NotificationRepromptBottomSheet()
        }
    }
}
