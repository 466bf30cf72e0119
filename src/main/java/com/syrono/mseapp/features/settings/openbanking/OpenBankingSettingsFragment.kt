/*
 * Shows the open banking settings screen: the layout is data-bound to the view model, and two
 * phrases in its body text become tappable links. The view model drives the screen through
 * one-shot LiveData events, which the observers here turn into dialogs or activity launches.
 * Dialog buttons and the set-PIN result call back into the view model. The result launcher must be
 * registered before the observers, because one of them launches it.
 */
package com.syrono.mseapp.features.settings.openbanking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentOpenBankingSettingsBinding
import com.syrono.mseapp.extensions.buildLink
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.features.pin.SetPinActivity
import com.syrono.mseapp.utils.ui.linkcomponent.getContentIndexes
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpenBankingSettingsFragment : Fragment() {
    /**
     * Nullable because it only exists once onCreateView has run; it is assigned there.
     */
    private var binding: FragmentOpenBankingSettingsBinding? = null
    private val viewModel: OpenBankingSettingsViewModel by viewModel()

    /**
     * Assigned in setUpActivityResultLauncher; calling launchSetPinFlow before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOpenBankingSettingsBinding.inflate(inflater)
        // Lets LiveData expressions in the layout refresh while this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        // Runs before the binding is stored, and reads body2 text straight from the inflated
        // layout.
        buildExternalLinks(binding)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the launcher first because the takeUserToSetPinFlow observer set up next may
        // call launchSetPinFlow.
        setUpActivityResultLauncher()
        observeEvents()
    }

    private fun setUpActivityResultLauncher() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK return reaches the view model; a cancelled or failed PIN
                    // flow is ignored.
                    viewModel.onUserReturnedFromPinFlow()
                }
            }
    }

    /**
     * Each handler acts only when getContentIfNotHandled returns non-null; a null event does
     * nothing. Observing with viewLifecycleOwner stops delivery once the view is destroyed.
     */
    private fun observeEvents() {
        viewModel.launchAddAccountFlow.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                launchOpenBankingActivity()
            }
        }
        viewModel.showUserConfirmationDialog.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showUserConfirmationDialog(viewModel)
            }
        }
        viewModel.showUserConsentRemovedDialog.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showUserConsentRemovedDialog()
            }
        }
        viewModel.showUpdateErrorDialog.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showUserObErrorDialog()
            }
        }
        viewModel.takeUserToSetPinFlow.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                launchSetPinFlow()
            }
        }
        viewModel.showUserRequiresPinDialog.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showUserRequiresPinDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so data is reloaded after coming back from OpenBankingActivity or
        // the PIN flow.
        viewModel.fetchInitialData()
        viewModel.onSendingScreenViewEvent("settings_open_banking")
        viewModel.onReturnToScreen()
    }

    private fun launchOpenBankingActivity() {
        val context = requireContext()
        context.startActivity(Intent(context, OpenBankingActivity::class.java))
    }

    /**
     * The parameter shadows the property; observeEvents passes the same instance. Positive
     * confirms disabling consent and negative cancels it.
     */
    private fun showUserConfirmationDialog(viewModel: OpenBankingSettingsViewModel) {
        AlertDialogFragment.newInstance(
            R.string.disable_open_banking_dialog_header,
            R.string.disable_open_banking_dialog_body,
            true,
            false
        ).setPositiveEvent({
            viewModel.onUserConfirmsDisableConsent()
        }).setNegativeEvent({
            viewModel.onUserCancelsDisableConsent()
        }).show(parentFragmentManager, "disableOB")
    }

    private fun showUserConsentRemovedDialog() {
        AlertDialogFragment.newInstance(
            R.string.ob_disabled_dialog_header,
            R.string.ob_disabled_dialog_body
        ).show(parentFragmentManager, "OBDisabled")
    }

    private fun showUserObErrorDialog() {
        AlertDialogFragment.newInstance(
            R.string.ob_settings_error_header,
            R.string.ob_settings_error_body
        ).show(parentFragmentManager, "OBError")
    }

    private fun showUserRequiresPinDialog() {
        AlertDialogFragment.newInstance(
            R.string.requires_set_pin_header,
            R.string.requires_set_pin_body,
            true
        ).setPositiveEvent({ viewModel.onUserConfirmsSetPin() })
            .show(parentFragmentManager, "RequiresPin")
    }

    /**
     * LinkMovementMethod is needed so taps on the spans are dispatched. The start and end
     * positions of each localized phrase are found in the body text, and a colored clickable span
     * is added to each.
     */
    private fun buildExternalLinks(binding: FragmentOpenBankingSettingsBinding) {
        binding.body2.movementMethod = LinkMovementMethod.getInstance()
        val text = binding.body2.text.toString()
        val (startTermsAndConditions, endTermsAndConditions) = getContentIndexes(
            text,
            getString(R.string.terms_and_conditions)
        )
        val (startPrivacyPolicy, endPrivacyPolicy) = getContentIndexes(
            text,
            getString(R.string.privacy_policy)
        )

        // The second buildLink is applied to the span returned by the first, so both links end up
        // on the same text.
        binding.body2.text = SpannableString(text)
            .buildLink(
                requireContext(),
                startTermsAndConditions,
                endTermsAndConditions,
                R.color.mse_link_blue
            ) {
                // Opens the terms page inside ContentActivity rather than an external browser.
                launchContentActivity("https://www.app.example/site/terms-conditions/")
            }.span
            .buildLink(
                requireContext(),
                startPrivacyPolicy,
                endPrivacyPolicy,
                R.color.mse_link_blue
            ) {
                launchContentActivity("https://www.app.example/site/privacy-policy/")
            }.span
    }

    /**
     * Passes the fragment's nullable context; the remaining optional arguments are null and the
     * flag is false.
     */
    private fun launchContentActivity(clickablePath: String) =
        ContentActivity.startContentActivity(context, clickablePath, null, null, null, null, false)

    private fun launchSetPinFlow() {
        // The result of this launch comes back through the startForResult callback.
        startForResult.launch(SetPinActivity.buildActivity(requireContext(), true, true))
    }
}
