/*
 * Shows one linked provider's details in Compose and routes its user actions to navigation,
 * dialogs and snackbars. The provider is looked up in LinkedAccountsViewModel by the id in the
 * fragment arguments. When an error was passed instead of an id, it falls back to the pending
 * renewal provider; without a match, an error screen leads back to the list. Removal goes through
 * a confirmation dialog to RemoveAccountViewModel, whose LiveData events, observed from
 * onViewCreated, drive navigation and failure analytics.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.composables.textcomposables.ErrorSnackbarColors
import com.syrono.mseapp.core_ui.composables.textcomposables.SuccessSnackbarColors
import com.syrono.mseapp.features.settings.linkedaccounts.composables.LinkedAccountsDetailErrorScreenContent
import com.syrono.mseapp.features.settings.linkedaccounts.composables.LinkedAccountsDetailsScreenContent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the same key string that getProvider and the navigation argument classes use literally.
 */
const val PROVIDER_ID_KEY = "providerId"

class LinkedAccountDetailsFragment : Fragment() {

    /**
     * Both view models are resolved lazily through Koin and kept in this fragment's
     * ViewModelStore, so they survive configuration changes.
     */
    private val linkedAccountsViewModel by viewModel<LinkedAccountsViewModel>()
    private val removeAccountViewModel by viewModel<RemoveAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The provider lookup runs inside the composition, so it sees whatever the view model
        // holds when the content is composed.
        setContent {
            arguments?.let { bundle ->
                val linkedAccountsError = bundle.getString(
                    "linkedAccountError"
                )

                // These callbacks only raise UI such as the dialog and snackbars; the actual
                // removal starts from the dialog's positive button.
                getProvider(bundle)?.let { linkedProviderDisplayObject ->
                    LinkedAccountsDetailsScreenContent(
                        viewModel = removeAccountViewModel,
                        provider = linkedProviderDisplayObject,
                        nonRetryableErrorMessage = linkedAccountsError,
                        onRenewAccountTapped = { providerId ->
                            navigateToRenewConnectionFlow(providerId)
                        },
                        onRemoveAccountTapped = { providerId ->
                            showRemoveConfirmationDialog(providerId)
                        },
                        showRemovalSuccessSnackbar = { message ->
                            showSuccessSnackbar(message)
                        },
                        showRemovalErrorSnackbar = { message, actionString, actionHandler ->
                            showErrorSnackbar(
                                message = message,
                                actionString = actionString,
                                actionHandler = actionHandler
                            )
                        }
                    )
                } ?: LinkedAccountsDetailErrorScreenContent {
                    navigateToLinkedAccountScreen()
                }
            } ?: LinkedAccountsDetailErrorScreenContent {
                navigateToLinkedAccountScreen()
            }
        }

    }

    /**
     * Resolves which provider to show. Example: no providerId but linkedAccountError = "timeout"
     * uses the pending renewal provider id; no providerId with a null or blank error returns null.
     * A found id is then looked up, and that lookup may also return null.
     */
    private fun getProvider(arguments: Bundle): LinkedProviderDisplayObject? {
        var providerId: String? = arguments.getString("providerId")
        if (providerId == null) {
            val linkedAccountsError = arguments.getString(
                "linkedAccountError"
            )
            if (!linkedAccountsError.isNullOrBlank()) {
                providerId = linkedAccountsViewModel.getPendingRenewProvider()
            }
        }

        return if (providerId != null) {
            linkedAccountsViewModel.getProvider(providerId)
        } else {
            null
        }
    }

    /**
     * Observers are registered only once the view exists, because they are bound to
     * viewLifecycleOwner and dropped when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents()
    }

    private fun observeEvents() {
        // Each observer acts only when contentIfNotHandled yields non-null content.
        linkedAccountsViewModel.goToAddAccountFlow.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                navigateToAddAccountFlow()
            }
        }

        removeAccountViewModel.goToLinkedAccountsFragment.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                navigateToLinkedAccountScreen()
            }
        }

        removeAccountViewModel.goToAddAccountFlow.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                navigateToAddAccountFlow()
            }
        }

        // Every removal failure is reported as linked_account_removal_failed with the error's
        // string form. Only a null or blank provider id adds a reason and leaves this screen.
        removeAccountViewModel.removeProviderError.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { (providerId, error) ->
                if (!providerId.isNullOrBlank()) {
                    linkedAccountsViewModel.onSendingEvent(
                        eventName = "linked_account_removal_failed",
                        map = mapOf(
                            "error_string" to error.toString()
                        )
                    )
                } else {
                    // without a provider id the details screen can't recover, so go back
                    linkedAccountsViewModel.onSendingEvent(
                        eventName = "linked_account_removal_failed",
                        map = mapOf(
                            "error_string" to error.toString(),
                            "reason" to "providerId is null or blank in provider removal"
                        )
                    )
                    navigateToLinkedAccountScreen()
                }
            }
        }

    }

    /**
     * Uses an action with no arguments to the open banking activity.
     */
    private fun navigateToAddAccountFlow() {
        findNavController().navigate(
            LinkedAccountDetailsFragmentDirections
                .actionLinkedAccountDetailsFragmentToOpenBankingActivity2()
        )
    }

    /**
     * Passes a null linkedAccountError, so the list screen opens without an error message.
     */
    internal fun navigateToLinkedAccountScreen() {
        findNavController().navigate(
            LinkedAccountDetailsFragmentDirections
                .actionLinkedAccountDetailsFragmentToLinkedAccountsFragment(null)
        )
    }

    /**
     * The renewal screen receives only the provider id.
     */
    internal fun navigateToRenewConnectionFlow(providerId: String) {
        findNavController().navigate(
            LinkedAccountDetailsFragmentDirections
                .actionLinkedAccountDetailsFragmentToRenewAccountFragment(
                    providerId = providerId
                )
        )
    }

    /**
     * Runs on every resume, so returning to this screen from another destination or from the
     * background reports another screen view.
     */
    override fun onResume() {
        super.onResume()
        val screenName = "settings_open_banking_details"
        removeAccountViewModel.onSendingScreenViewEvent(screenName)

    }

    /**
     * Removal is requested only from the positive button; no other dialog outcome calls the view
     * model.
     */
    internal fun showRemoveConfirmationDialog(providerId: String) {
        AlertDialogFragment.newInstance(
            titleRes = R.string.remove_account_confirmation_header,
            bodyRes = R.string.remove_account_confirmation_body,
        ).setPositiveEvent(
            positiveEvent = { removeAccountViewModel.onRemoveAccount(id = providerId) },
            positiveText = R.string.remove_account_cta_text
        ).show(parentFragmentManager, "ConfirmRemoveAccount")
    }

    /**
     * The snackbar is attached to the activity's settings_activity view, which must exist or the
     * non-null assertion throws NullPointerException; SuccessSnackbarColors supplies colour
     * resource ids.
     */
    internal fun showSuccessSnackbar(message: String) {
        val successColors = SuccessSnackbarColors()
        Snackbar.make(
            requireActivity().findViewById<View>(R.id.settings_activity)!!,
            message,
            Snackbar.LENGTH_SHORT
        )
            .setBackgroundTint(
                ContextCompat.getColor(
                    requireContext(), successColors.backgroundColor
                )
            )
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(), successColors.contentColor
                )
            )
            .show()
    }

    /**
     * Shows an error snackbar, with an action button when [actionString] is not blank.
     */
    internal fun showErrorSnackbar(
        message: String,
        actionString: String? = null,
        actionHandler: () -> Unit
    ) {
        // Built like the success snackbar, with ErrorSnackbarColors supplying the background and
        // text colour resources.
        val errorColors = ErrorSnackbarColors()
        val snackbar = Snackbar.make(
            requireActivity().findViewById<View>(R.id.settings_activity)!!,
            message,
            Snackbar.LENGTH_SHORT
        )
            .setBackgroundTint(
                ContextCompat.getColor(
                    requireContext(), errorColors.backgroundColor
                )
            )
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(), errorColors.contentColor
                )
            )

        // With a null or blank actionString, actionHandler is never invoked and no action colour
        // is set.
        if (!actionString.isNullOrBlank()) {
            snackbar.setAction(actionString) {
                actionHandler()
            }
            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    errorColors.actionColor
                )
            )
        }

        snackbar.show()
    }

}
