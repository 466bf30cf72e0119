/*
 * Shows the regular payments screen, bound through data binding to a view model supplied by Koin.
 * onViewCreated registers an activity-result launcher, subscribes to the view model's streams and
 * then calls onViewReady, while onResume reports a screen view and calls onReturnToScreen on every
 * resume. Screen state switches between a model-built list and a full-screen consent view.
 * One-shot events open the open-banking activity, the set-PIN flow, a PIN-required dialog or a
 * feedback email, and a successful PIN result is passed back to the view model.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.observeModel
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentToolsRegularPaymentsBinding
import com.syrono.mseapp.extensions.launchEmailIntent
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.features.pin.SetPinActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegularPaymentsToolFragment : Fragment() {

    private val viewModel: RegularPaymentsViewModel by viewModel()
    private lateinit var binding: FragmentToolsRegularPaymentsBinding
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner ties binding expressions to the view's lifetime rather than the
        // fragment's, so they stop updating when the view is destroyed.
        binding = FragmentToolsRegularPaymentsBinding.inflate(inflater, container, false).apply {
            viewModel = this@RegularPaymentsToolFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher is registered before the observers so that a set-PIN event can use it, and
        // onViewReady comes last so that its first emissions reach observers that are already
        // attached.
        binding.viewModel?.let { vm ->
            setUpActivityResultLauncher()
            observeViewModel(vm)
            vm.onViewReady()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another activity, so each return logs
        // another view of "regular_payments".
        viewModel.onSendingScreenViewEvent("regular_payments")
        viewModel.onReturnToScreen()
    }

    private fun setUpActivityResultLauncher() {
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onUserReturnedFromPinFlow()
            }
        }
    }

    private fun observeViewModel(viewModel: RegularPaymentsViewModel) {
        observeModel(viewModel.screenContent) { updateScreenContent(viewModel, it) }

        viewModel.launchConnectBankAccount.observe(viewLifecycleOwner) {
            // contentIfNotHandled yields the value only the first time it is read, so re-observing
            // after the view is recreated does not start the activity again.
            it.contentIfNotHandled?.let {
                startActivity(Intent(requireContext(), OpenBankingActivity::class.java))
            }
        }

        viewModel.takeUserToSetPinFlow.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                launchSetPinFlow()
            }
        }

        viewModel.showUserRequiresPinDialog.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                showUserRequiresPinDialog()
            }
        }

        viewModel.launchFeedbackViaEmail.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                context?.launchEmailIntent(getString(R.string.rp_feedback_subject))
            }
        }
    }

    private fun updateScreenContent(
        viewModel: RegularPaymentsViewModel,
        state: RegularPaymentsScreenState
    ) {
        // The content state rebuilds the list and hides the overlay. The consent state only shows
        // the overlay, so any earlier list models remain underneath.
        when (state) {
            is RegularPaymentsScreenState.RegularPaymentsContent -> {
                binding.rvRegularPayments.withModels {
                    buildRegularPaymentsScreen(
                        requireContext(),
                        state,
                        { viewModel.onConnectBankAccountTapped() },
                        { viewModel.onEarlyVersionBannerTapped() }
                    )
                }
                binding.consentView.fullscreenErrorState.isVisible = false
            }
            is RegularPaymentsScreenState.RegularPaymentsConsentRequired -> {
                binding.consentView.fullscreenErrorState.isVisible = true
            }
        }
    }

    private fun launchSetPinFlow() {
        val destinationIntent = SetPinActivity.buildActivity(requireContext(), true, true)
        // Launching through startForResult sends the outcome to the callback registered in
        // setUpActivityResultLauncher.
        startForResult.launch(destinationIntent)
    }

    private fun showUserRequiresPinDialog() {
        // Only a positive action is wired. It is forwarded to the view model, and the dialog is
        // shown on the parent fragment manager under the tag "RequiresPin".
        AlertDialogFragment
            .newInstance(
                titleRes = R.string.requires_set_pin_header,
                bodyRes = R.string.requires_set_pin_body
            )
            .setPositiveEvent({ viewModel.onUserConfirmsSetPin() })
            .show(parentFragmentManager, "RequiresPin")
    }
}
