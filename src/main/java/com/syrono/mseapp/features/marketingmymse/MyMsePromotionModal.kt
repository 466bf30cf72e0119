/*
 * Shows a promotion bottom sheet, built with Compose, that offers sign up, sign in or close. Taps
 * are forwarded to the Koin-injected view model, which answers through three observed events. On
 * each event the sheet dismisses itself, and for sign up or sign in it then starts
 * AuthFlowActivity with the source "modal". Content is built and "sign_up_ad" is sent in
 * onCreateView, before onViewCreated starts observing.
 */
package com.syrono.mseapp.features.marketingmymse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.signup.AuthFlowActivity
import org.koin.android.ext.android.inject

class MyMsePromotionModal : BottomSheetDialogFragment() {

    private val marketingForMyMseViewModel: MarketingForMyMseViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Runs on every view creation, so a recreated view sends the event again.
        marketingForMyMseViewModel.onSendingEvent("sign_up_ad", null)
        composeView.setContent {
            MseTheme {
                MyMsePromotionComposable({ marketingForMyMseViewModel.onCloseTapped() },
                    { marketingForMyMseViewModel.onSignUpTapped() },
                    { marketingForMyMseViewModel.onSignInTapped() })
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip this when there is no dialog or window.
        dialog?.window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        observeMyMseEvents(marketingForMyMseViewModel)
    }

    private fun observeMyMseEvents(viewModel: MarketingForMyMseViewModel) {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed; the block
        // acts only when getContentIfNotHandled returns non-null.
        viewModel.launchToSignUpFlow.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandled()?.let {
                // Only the sign-up path sends a pressed event; sign-in and close send none.
                viewModel.onSendingEvent("sign_up_ad_pressed", null)
                dismiss()
                AuthFlowActivity.startSignUp(requireContext(), "modal")
            }
        }

        viewModel.launchToSignInFlow.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandled()?.let {
                dismiss()
                AuthFlowActivity.startSignIn(requireContext(), "modal")
            }
        }

        viewModel.closeMseModal.observe(viewLifecycleOwner) { event: Event<Unit> ->
            event.getContentIfNotHandled()?.let {
                dismiss()
            }
        }
    }
}
