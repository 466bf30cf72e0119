/*
 * Runs the PIN settings screen. It binds the layout to its view model and turns the view model's
 * one-shot events into actions: entering the PIN to disable it (with a result callback), starting
 * the set-PIN flow, showing an open banking warning, or leaving the screen. The activity result
 * launcher is registered in onCreateView, before any event can call it. Each onResume asks the
 * view model to reload the PIN state, so changes made in other activities show up when the user
 * comes back.
 */
package com.syrono.mseapp.features.settings.pinbiometrics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentPinAndBiometricsSettingsBinding
import com.syrono.mseapp.features.pin.EnterPinActivity
import com.syrono.mseapp.features.pin.EnterPinLaunchMode
import com.syrono.mseapp.features.pin.SetPinActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinAndBiometricsSettingsFragment : Fragment() {
    private lateinit var binding: FragmentPinAndBiometricsSettingsBinding
    private val viewModel by viewModel<PinAndBiometricsSettingsViewModel>()
    /**
     * This is assigned only in setUpActivityResultLauncher, and launchEnterPinFlow needs it to be
     * set already.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPinAndBiometricsSettingsBinding
            .inflate(inflater)
            .apply {
                // A lifecycle owner lets the data-bound layout observe LiveData such as
                // pinEnabledState and update itself.
                this.lifecycleOwner = this@PinAndBiometricsSettingsFragment
                viewModel = this@PinAndBiometricsSettingsFragment.viewModel
            }

        // registerForActivityResult must run before the fragment is started, and onCreateView
        // meets that rule.
        setUpActivityResultLauncher()

        binding.viewModel?.observeEvents()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The set-PIN flow uses plain startActivity and gives no callback here, so the state is
        // reloaded whenever the screen becomes visible again.
        viewModel.onReturnToScreen()
    }

    private fun setUpActivityResultLauncher() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // If PIN entry ends with any other result, nothing is removed, and the next
                    // onResume restores the switch from the stored PIN state.
                    viewModel.confirmDisablePin()
                }
            }
    }

    // Each event is handled only once, so re-observing after a configuration change does not replay it.
    private fun PinAndBiometricsSettingsViewModel.observeEvents() {
        this.launchEnterPinToDisableEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                launchEnterPinFlow()
            }
        }
        this.launchSetPinFlow.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                launchSetPinFlow()
            }
        }
        this.showUserOpenBankingConnectedDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                AlertDialogFragment.newInstance(
                    R.string.disable_pin_ob_warning_title,
                    R.string.disable_pin_ob_warning_body
                ).show(parentFragmentManager, "disablingPINWithOB")
            }
        }
        this.closePinSettings.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // This runs when the view model finds no authenticated user.
                findNavController().navigateUp()
            }
        }
    }

    private fun launchEnterPinFlow() {
        startForResult.launch(
            EnterPinActivity.buildEnterPinIntent(
                requireContext(),
                launchMode = EnterPinLaunchMode.DISABLE_PIN
            ),
        )
    }

    private fun launchSetPinFlow() {
        // This uses startActivity rather than the launcher, so this fragment gets no result back
        // and relies on onResume to see the new PIN.
        startActivity(SetPinActivity.buildActivity(requireContext(), startForResult = true))
    }
}
