/*
 * Hosts the first screen of the PIN setup flow, binding its layout to two view models and turning
 * their one-shot events into navigation, activity changes and dialogs. The layout's data binding
 * calls into the view models. Each observer in onViewCreated reads its event through
 * contentIfNotHandled, so a value delivered again to a new view does not navigate or open a dialog
 * a second time. The disable-open-banking confirmation dialog feeds back into the exit view model
 * when the user confirms.
 */
package com.syrono.mseapp.features.pin.start

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentSetPinLandingBinding
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.pin.ExitPinFlowViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPinLandingFragment : Fragment() {
    private val model: SetPinLandingViewModel by viewModel()
    private val exitViewModel: ExitPinFlowViewModel by viewModel()
    /**
     * Set in onCreateView and read there with !!, so it is non-null only once the layout has been
     * inflated.
     */
    private var binding: FragmentSetPinLandingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSetPinLandingBinding.inflate(inflater, container, false).also {
            it.viewModel = model
            it.exitViewModel = exitViewModel
            // Lets LiveData bound in the layout update against this fragment's lifecycle.
            it.lifecycleOwner = this
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.launchSetPinScreen.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                findNavController().navigate(SetPinLandingFragmentDirections.actionLandingToPinScreen())
            }
        }
        exitViewModel.showDisableOpenBankingConfirmation.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                showDisableOpenBankingDialog()
            }
        }
        exitViewModel.exitBackToPreviousScreen.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                requireActivity().finish()
            }
        }
        exitViewModel.launchToHomeScreen.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                requireActivity().apply {
                    // Starts the home screen and finishes the host activity, so going back does
                    // not return into the PIN flow.
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
            }
        }
        exitViewModel.showErrorDialogToUser.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                AlertDialogFragment.newInstance(R.string.consent_error_header, R.string.consent_error_body)
                    .show(parentFragmentManager, "UpdateConsentError")
            }
        }
    }

    /**
     * The dialog can be cancelled, and only its positive button calls onUserConfirmedExitFlow, so
     * a dismissal calls nothing on the view model.
     */
    private fun showDisableOpenBankingDialog() {
        AlertDialogFragment.newInstance(
            R.string.disable_open_banking_dialog_header,
            R.string.disable_open_banking_dialog_body,
            cancellable = true
        )
            .setPositiveEvent(
                { exitViewModel.onUserConfirmedExitFlow() },
                R.string.disable_open_banking_confirm
            ).show(parentFragmentManager, "UpdateConsentConfirmation")
    }
}
