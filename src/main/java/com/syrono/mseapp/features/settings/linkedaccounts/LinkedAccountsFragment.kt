/*
 * Hosts the linked-accounts settings screen: a Compose UI driven by LinkedAccountsViewModel, with
 * the fragment carrying out the one-shot events the view model emits. Those events are navigation,
 * alert dialogs, web content and the set-PIN activity. The fragment reports an error passed in its
 * arguments once, through a snackbar and an analytics event. It reloads data and sends a
 * screen-view event on each resume. The activity-result launcher must be registered before the
 * set-PIN flow is started, and its OK result is passed back to the view model.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.composables.textcomposables.ErrorSnackbarColors
import com.syrono.mseapp.databinding.FragmentOpenBankingSettingsBinding
import com.syrono.mseapp.extensions.buildLink
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.pin.SetPinActivity
import com.syrono.mseapp.features.settings.linkedaccounts.composables.LinkedAccountsScreen
import com.syrono.mseapp.utils.ui.linkcomponent.getContentIndexes
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkedAccountsFragment : Fragment() {
    /**
     * Assigned in setUpActivityResultLauncher; launchSetPinFlow reads it, so it throws
     * UninitializedPropertyAccessException if an event reaches that method first.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    private val linkedAccountsViewModel: LinkedAccountsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LinkedAccountsScreen(linkedAccountsViewModel)
                // This block is composable and can run again on recomposition, so the argument is
                // read on every pass rather than captured once.
                val receivedError: String? = arguments?.getString("linkedAccountError")
                if (receivedError != null) {
                    // Consume the error so it is only reported once
                    arguments?.remove("linkedAccountError")
                    showErrorSnackbar(stringResource(R.string.linked_account_error))
                    // The error text is sent as analytics parameters, while the user sees only a
                    // generic localized message.
                    linkedAccountsViewModel.onSendingEvent(
                        "linked_account_renewal_failed",
                        mapOf("error" to receivedError.toString())
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The launcher is registered before observers are attached, so any event that launches the
        // set-PIN flow finds it assigned.
        setUpActivityResultLauncher()
        observeEvents()
    }

    private fun setUpActivityResultLauncher() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    linkedAccountsViewModel.onUserReturnedFromPinFlow()
                }
            }
    }

    private fun observeEvents() {
        // Each observer acts only when contentIfNotHandled yields a value, so every emission
        // triggers its action at most once.
        linkedAccountsViewModel.launchAddAccountFlow.observe(viewLifecycleOwner) { show ->
            show.contentIfNotHandled?.let { launchOpenBankingActivity() }
        }
        linkedAccountsViewModel.showUserConfirmationDialog.observe(viewLifecycleOwner) { show ->
            show.contentIfNotHandled?.let { showUserConfirmationDialog(linkedAccountsViewModel) }
        }
        linkedAccountsViewModel.showUserConsentRemovedDialog.observe(viewLifecycleOwner) { show ->
            show.contentIfNotHandled?.let { showUserConsentRemovedDialog() }
        }
        linkedAccountsViewModel.showUpdateErrorDialog.observe(viewLifecycleOwner) { show ->
            show.contentIfNotHandled?.let { showUserObErrorDialog() }
        }
        linkedAccountsViewModel.takeUserToSetPinFlow.observe(viewLifecycleOwner) { show ->
            show.contentIfNotHandled?.let { launchSetPinFlow() }
        }
        linkedAccountsViewModel.showUserRequiresPinDialog.observe(viewLifecycleOwner) { show ->
            show.contentIfNotHandled?.let { showUserRequiresPinDialog() }
        }
        linkedAccountsViewModel.onRetryTapped.observe(viewLifecycleOwner) { show ->
            show.contentIfNotHandled?.let { linkedAccountsViewModel.fetchInitialData() }
        }
        linkedAccountsViewModel.launchWebContentForUrl.observe(viewLifecycleOwner) { url ->
            url.contentIfNotHandled?.let { ContentActivity.startContentActivity(context, it) }
        }
        linkedAccountsViewModel.launchProviderDetailsScreen.observe(viewLifecycleOwner) { providerName ->
            providerName.contentIfNotHandled?.let {
                val action = LinkedAccountsFragmentDirections
                    .actionLinkedAccountsFragmentToLinkedAccountDetailsFragment(null, it)
                findNavController().navigate(action)
            }
        }
        // This event and launchAddAccountFlow lead to the same open-banking navigation.
        linkedAccountsViewModel.goToAddAccountFlow.observe(viewLifecycleOwner) { go ->
            go.contentIfNotHandled?.let { launchOpenBankingActivity() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Everything here runs on every resume, including the return from the open-banking
        // activity or the set-PIN activity, so the list is re-fetched each time the screen becomes
        // visible.
        linkedAccountsViewModel.onSendingScreenViewEvent("settings_open_banking")
        linkedAccountsViewModel.fetchInitialData()
        linkedAccountsViewModel.onReturnToScreen()
    }

    private fun launchOpenBankingActivity() {
        val action = LinkedAccountsFragmentDirections
            .actionLinkedAccountsFragmentToOpenBankingActivity2()
        findNavController().navigate(action)
    }

    private fun showUserConfirmationDialog(viewModel: LinkedAccountsViewModel) {
        // Both buttons report back to the view model, which decides whether consent is removed.
        val disableOpenBankingDialog = AlertDialogFragment
            .newInstance(
                titleRes = R.string.disable_open_banking_dialog_header,
                bodyRes = R.string.disable_open_banking_dialog_body,
                negativeOption = true
            )
            .setPositiveEvent({ viewModel.onUserConfirmsDisableConsent() })
            .setNegativeEvent({ viewModel.onUserCancelsDisableConsent() })

        // The tag strings only identify the dialog in the fragment manager; each call shows a new
        // instance.
        disableOpenBankingDialog.show(parentFragmentManager, "disableOB")
    }

    private fun showUserConsentRemovedDialog() {
        AlertDialogFragment
            .newInstance(
                titleRes = R.string.ob_disabled_dialog_header,
                bodyRes = R.string.ob_disabled_dialog_body
            )
            .show(parentFragmentManager, "OBDisabled")
    }

    private fun showUserObErrorDialog() {
        AlertDialogFragment
            .newInstance(
                titleRes = R.string.ob_settings_error_header,
                bodyRes = R.string.ob_settings_error_body
            )
            .show(parentFragmentManager, "OBError")
    }

    /**
     * Only a positive callback is set, so choosing the negative option just closes the dialog
     * without telling the view model.
     */
    private fun showUserRequiresPinDialog() {
        AlertDialogFragment
            .newInstance(
                titleRes = R.string.requires_set_pin_header,
                bodyRes = R.string.requires_set_pin_body,
                negativeOption = true
            )
            .setPositiveEvent({ linkedAccountsViewModel.onUserConfirmsSetPin() })
            .show(parentFragmentManager, "RequiresPin")
    }

    /**
     * Turns the localized terms and privacy phrases inside body2 into tappable links that open web
     * content. The ranges come from getContentIndexes on the current text, so the body string must
     * contain both phrases.
     */
    private fun buildExternalLinks(binding: FragmentOpenBankingSettingsBinding) {
        val termsLinkString = getString(R.string.terms_and_conditions)
        val privacyPolicyString = getString(R.string.privacy_policy)
        // Without LinkMovementMethod, clickable spans in a TextView do not respond to taps.
        binding.body2.movementMethod = LinkMovementMethod.getInstance()
        val body = binding.body2.text.toString()
        val (termStart, termEnd) = getContentIndexes(body, termsLinkString)
        val (privacyStart, privacyEnd) = getContentIndexes(body, privacyPolicyString)
        // The second buildLink is applied to the span returned by the first, so both links end up
        // in one SpannableString.
        val spannable = SpannableString(body)
            .buildLink(requireContext(), termStart, termEnd, R.color.mse_link_blue) {
                launchContentActivity("https://www.savings-guide.example/site/terms-conditions/")
            }.span
            .buildLink(requireContext(), privacyStart, privacyEnd, R.color.mse_link_blue) {
                launchContentActivity("https://www.savings-guide.example/site/privacy-policy/")
            }.span
        // Replacing the text is what applies the spans; the span ranges are only valid for the
        // body that was read on the line above.
        binding.body2.text = spannable
    }

    private fun launchContentActivity(clickablePath: String) {
        ContentActivity.startContentActivity(
            context,
            clickablePath
        )
    }

    private fun launchSetPinFlow() {
        // Started through the registered launcher so the result arrives in the callback set up in
        // setUpActivityResultLauncher.
        startForResult.launch(SetPinActivity.buildActivity(requireContext(), true, true))
    }

    private fun showErrorSnackbar(msg: String) {
        val errorSnackbarColors = ErrorSnackbarColors()
        Snackbar.make(
            requireActivity().findViewById<View>(R.id.settings_activity)!!,
            msg,
            Snackbar.LENGTH_SHORT
        )
            .setBackgroundTint(ContextCompat.getColor(requireContext(), errorSnackbarColors.backgroundColor))
            .setTextColor(ContextCompat.getColor(requireContext(), errorSnackbarColors.contentColor))
            .show()
    }
}
