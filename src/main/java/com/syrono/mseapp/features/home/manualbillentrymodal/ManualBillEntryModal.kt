/*
 * Shows the manual bill entry advert as a full-width dialog whose body is a Compose screen. It
 * takes a ViewModel scoped to this fragment for the sign-in state and a promotional ViewModel
 * shared with the host activity. On each view creation it starts observing the shared model, then
 * asks the advert model to load the state. It closes itself when the shared model emits a dismiss
 * event.
 */
package com.syrono.mseapp.features.home.manualbillentrymodal

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.syrono.mseapp.features.home.manualbillentrymodal.composables.ManualBillEntryModalScreen
import com.syrono.mseapp.features.home.ssoaactionmodal.HomeScreenPromotionalItemsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualBillEntryModal : DialogFragment() {

    private val advertViewModel by viewModel<ManualBillEntryAdvertViewModel>()
    /**
     * sharedViewModel resolves the activity-scoped instance, so a dismiss request raised elsewhere
     * in the activity reaches this dialog.
     */
    private val promoViewModel by sharedViewModel<HomeScreenPromotionalItemsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = ComposeView(requireContext()).apply {
            setContent {
                ManualBillEntryModalScreen(
                    advertViewModel = advertViewModel,
                    promoViewModel = promoViewModel
                )
            }
        }

        observeModel()
        // Runs on every view creation, so a recreated view queries the sign-in state again.
        advertViewModel.onAdvertDisplayed()

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The dialog's window exists by onStart, so its width and height can be set here.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the Compose content draw its own shape and
            // corners.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With cancelling off, the back button and taps outside the dialog do not close it.
            setCancelable(false)
        }
    }

    private fun observeModel() {
        promoViewModel.dismissManualBillAdvert.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Dismisses only when contentIfNotHandled yields a non-null value.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the dialog needs no Bundle.
         */
        fun newInstance(): ManualBillEntryModal {
            return ManualBillEntryModal()
        }
    }
}
