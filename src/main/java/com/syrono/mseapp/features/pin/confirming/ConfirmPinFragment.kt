/*
 * Runs the screen where the user enters the PIN a second time to confirm it. The fragment inflates
 * the PIN layout, fills in its texts and binds it to a ConfirmPinViewModel scoped to the host
 * activity. Once the view exists, it gives the model the first-entry PIN from the navigation
 * arguments and a biometrics adapter. It then reacts to the model's events: it launches the next
 * destination, finishes with RESULT_OK, pops back to the first entry, shows or hides the mismatch
 * error and makes screen-reader announcements.
 */
package com.syrono.mseapp.features.pin.confirming

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrono.mseapp.R
import com.syrono.mseapp.application.navigation.AppNavigator
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.core.utils.observeModel
import com.syrono.mseapp.databinding.FragmentPinBinding
import com.syrono.mseapp.features.biometrics.BiometricsAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConfirmPinFragment : Fragment() {

    /**
     * The instance is scoped to the host activity, not to this fragment, so other fragments in the
     * same activity share the same model.
     */
    private val model: ConfirmPinViewModel by sharedViewModel()

    private val appNavigator: AppNavigator by inject()

    private val args: ConfirmPinFragmentArgs by navArgs()

    private lateinit var binding: FragmentPinBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin, container, false)

        setScreenText(binding)

        binding.viewModel = model
        // Lets the layout observe LiveData exposed by the model, so bound values refresh while
        // this owner is active.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the PIN from the first entry to the model, and a missing array becomes an empty
        // list.
        model.firstEntryPin = getFirstEntryPin()
        model.biometricsAuthenticator = BiometricsAdapter(this)

        setupObservers()
        // Called after the observers are attached, so whatever this call pushes to
        // onShowPinsDoNotMatchError reaches the binding.
        model.doNotShowPinsDoNotMatchError()
    }

    override fun onResume() {
        super.onResume()
        model.onSendingScreenViewEvent("confirm_your_pin")
    }

    private fun setupObservers() {
        observeEvent(model.onGoToNextScreen) { navigationCommand ->
            activity?.let { activity ->
                appNavigator.launchToDestination(activity, navigationCommand)
                // Finishing the current activity after the launch keeps it from staying behind the
                // new destination.
                activity.finish()
            }
        }

        observeEvent(model.onFinishFlow) {
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        observeEvent(model.onGoBackToFirstPinEntryScreen) {
            findNavController().popBackStack()
        }

        observeModel(model.onShowPinsDoNotMatchError) { showError ->
            binding.showError = showError
            // The announcement happens only when the error becomes visible, so hiding the error
            // stays silent for screen readers.
            if (showError) {
                binding.errorAlert.errorMessageText.announceForAccessibility(
                    binding.errorMessage
                )
            }
        }

        // Each deletion produces an announcement on the dots row, because the dots alone do not
        // convey the change to screen readers.
        observeEvent(model.onDeleteDigit) {
            binding.pinDotsRow.pinDotsContainer.announceForAccessibility(getString(R.string.digit_deleted_announcement))
        }
    }

    private fun setScreenText(binding: FragmentPinBinding) {
        binding.apply {
            title = getString(R.string.confirm_set_pin_title)
            description = getString(R.string.confirm_set_pin_description)
            errorMessage = getString(R.string.pin_does_not_match_error_message)
            showError = false
        }
    }

    /**
     * A null array argument gives an empty list rather than null.
     */
    private fun getFirstEntryPin(): List<Int> = args.firstEntryPin?.toList() ?: emptyList()
}
