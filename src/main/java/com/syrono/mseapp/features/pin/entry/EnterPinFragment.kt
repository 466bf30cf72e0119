/*
 * Runs a PIN entry screen: digit input, error state and biometrics live in EnterPinViewModel, and
 * this fragment turns the model's LiveData into UI changes, dialogs, accessibility announcements
 * and activity exits. onCreateView inflates the data-bound layout, then onViewCreated reads the
 * launch mode from navigation args, sets the screen text, registers observers and finally calls
 * onViewReady. On each resume the biometrics adapter is handed to the model again and a
 * screen-view event is sent. The way the screen leaves after success depends on the launch mode:
 * DEFAULT starts the next destination, MODAL just finishes, and DISABLE_PIN returns RESULT_OK.
 */
package com.syrono.mseapp.features.pin.entry

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.syrono.mseapp.R
import com.syrono.mseapp.application.navigation.AppNavigator
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.utils.observeModel
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentPinBinding
import com.syrono.mseapp.features.biometrics.BiometricsAdapter
import com.syrono.mseapp.features.pin.EnterPinLaunchMode
import com.syrono.mseapp.features.signup.AuthFlowActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterPinFragment : Fragment() {

    private lateinit var binding: FragmentPinBinding
    private val model by viewModel<EnterPinViewModel>()
    private val args by navArgs<EnterPinFragmentArgs>()
    private val appNavigator by inject<AppNavigator>()
    /**
     * Built when the fragment is constructed, with this fragment as its host; the model only
     * receives it in onResume.
     */
    private val biometrics = BiometricsAdapter(fragment = this)

    /**
     * Read by setScreenText and navigateToNextDestinationScreen, so it must be assigned in
     * onViewCreated before either runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launchMode: EnterPinLaunchMode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentPinBinding>(
            inflater,
            R.layout.fragment_pin,
            container,
            false
        ).apply {
            // The same model fills three binding variables, so it serves the PIN pad, the
            // forgot-PIN link and the close action.
            viewModel = model
            forgotPinViewModel = model
            closeViewModel = model
            lifecycleOwner = this@EnterPinFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setScreenText, because the title is chosen from this value.
        launchMode = args.launchMode

        binding.apply {
            setScreenText(this)
            forgotPin.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            numberPad.biometrics.setOnClickListener { model.onTapBiometrics() }
        }

        observeModels()
        observeEvents()

        // Called last, after launchMode is set and every observer is registered.
        model.onViewReady(launchMode)
    }

    override fun onStart() {
        super.onStart()
        // Swallows back presses while the PIN entry is shown
        requireActivity().onBackPressedDispatcher.addCallback { /*no-op*/ }
    }

    override fun onResume() {
        super.onResume()
        // Passed again on every resume, not once, so the model gets the adapter each time the
        // screen returns to the foreground.
        model.onBiometricsReady(biometrics)
        model.onSendingScreenViewEvent("log_in_with_your_pin")
    }

    private fun setScreenText(binding: FragmentPinBinding) {
        binding.apply {
            title = getString(
                if (launchMode == EnterPinLaunchMode.DISABLE_PIN)
                    R.string.enter_pin_to_disable_title
                else R.string.enter_pin_title
            )
            errorMessage = getString(R.string.enter_pin_does_not_match_error_message)
            // The error starts hidden and is only shown once the model reports a mismatch.
            showError = false
            showForgotPin = true
        }
    }

    private fun observeModels() {
        observeModel(model.showPinsDoNotMatchError) {
            binding.apply {
                // The plural form is picked by remainingAttempts, and the same number fills the
                // format argument; in English, 1 selects the "one" form and 2 the "other" form.
                val text = resources.getQuantityString(
                    R.plurals.enter_pin_does_not_match_error_message,
                    it.remainingAttempts,
                    it.remainingAttempts
                )
                errorMessage = text
                showError = it.show
                // Screen reader users hear the message, since the error appearing would not
                // otherwise be spoken.
                errorAlert.errorMessageText.announceForAccessibility(text)
            }
        }

        observeModel(model.showBiometricsButton) {
            // INVISIBLE rather than GONE keeps the button's space, so the other pad keys do not
            // move; a null value also hides it.
            binding.numberPad.biometrics.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun observeEvents() {
        model.showExceededMaxAttemptsPopup.observe(viewLifecycleOwner) {
            // Only the presence of content matters here; the payload itself is not used.
            if (it.contentIfNotHandled != null)
                showMaxAttemptsDialog()
        }

        model.showForgotPinPopup.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled != null)
                showForgotPinDialog()
        }

        model.goToNextDestination.observe(viewLifecycleOwner) {
            // A null content skips navigation entirely, so navigateToNextDestinationScreen always
            // gets a target from this path.
            it.contentIfNotHandled?.let { target ->
                navigateToNextDestinationScreen(target)
            }
        }

        model.gotoLoginScreen.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled != null) {
                with(requireActivity()) {
                    // Sign-in is started in its "modal" form, and this activity then finishes so
                    // it is not left behind the sign-in screen.
                    AuthFlowActivity.startSignIn(this, "modal")
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                }
            }
        }

        model.closePinEntryEvent.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled != null) {
                // RESULT_CANCELED tells the calling activity that PIN entry was closed without
                // success.
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
        }
        model.onDeleteDigit.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled != null) {
                binding.apply {
                    pinDotsRow.pinDotsContainer.announceForAccessibility(getString(R.string.digit_deleted_announcement))
                }
            }

        }
    }

    private fun navigateToNextDestinationScreen(navigationTarget: AppNavigationTarget? = null) {
        when (launchMode) {
            EnterPinLaunchMode.DEFAULT -> {
                with(requireActivity()) {
                    appNavigator.launchToDestination(this, navigationTarget)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                }
            }
            EnterPinLaunchMode.MODAL -> {
                requireActivity().finish()
            }
            // Only this mode reports RESULT_OK, so the caller can tell that the PIN was confirmed
            // before disabling it.
            EnterPinLaunchMode.DISABLE_PIN -> {
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled and has no negative button, so the user can leave it only
     * through the positive button, which calls onAcknowledgeExceededAttempts.
     */
    private fun showMaxAttemptsDialog() {
        AlertDialogFragment.newInstance(
            titleRes = R.string.too_many_attempts_error_title,
            bodyRes = R.string.too_many_attempts_error_message,
            negativeOption = false
        ).apply { isCancelable = false }.setPositiveEvent(model::onAcknowledgeExceededAttempts)
            .show(childFragmentManager, "ExceededMaxPinAttemptsErrorDialog")

    }

    private fun showForgotPinDialog() {

        AlertDialogFragment.newInstance(
            titleRes = R.string.forgot_pin_title,
            bodyRes = R.string.forgot_pin_message,
            negativeOption = true
        ).run {
            // Inside run, this is the dialog, so this@EnterPinFragment is needed to show it on the
            // fragment's own child manager; only the positive button is wired to
            // onForgotPinConfirmed.
            setPositiveEvent(model::onForgotPinConfirmed)
                .show(this@EnterPinFragment.childFragmentManager, "ForgotPinDialog")
        }
    }
}
