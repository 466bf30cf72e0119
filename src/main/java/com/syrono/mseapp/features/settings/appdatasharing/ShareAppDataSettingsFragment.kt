/*
 * Drives the share-app-data settings screen. It inflates a data-bound layout wired to the view
 * model and registers the view model as a lifecycle observer so the stored consent loads on
 * resume. It also turns the view model's one-shot events into alert dialogs. The revoke
 * confirmation dialog sends the user's answer back to the view model, which closes the loop that
 * starts when the switch is turned off.
 */
package com.syrono.mseapp.features.settings.appdatasharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentSettingsShareAppDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareAppDataSettingsFragment() :
    Fragment() {

    // region Vars
    companion object {
        private const val SUFFIX_TAG_DIALOG: String = "ForSettingShareAppData"
        const val ERROR_TAG = "error${SUFFIX_TAG_DIALOG}"
        const val REVOKE_CONSENT = "revokeConsent${SUFFIX_TAG_DIALOG}"
    }

    // region ViewModel
    private val viewModel: ShareAppDataSettingsViewModel by viewModel()
    // endregion

    // region Binding
    private var binding: FragmentSettingsShareAppDataBinding? = null
    // endregion

    // endregion

    // region Life Cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = FragmentSettingsShareAppDataBinding.inflate(inflater).also {
            // Without a lifecycle owner, layout expressions bound to the view model's LiveData
            // would not refresh when the consent value changes.
            it.lifecycleOwner = this
            // Registering here is what makes the view model's ON_RESUME handler fetch the current
            // consent each time the screen resumes.
            lifecycle.addObserver(viewModel)
            it.viewModel = viewModel
        }
        binding = localBinding
        return localBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // region Observe
        viewModel.askUserToConfirmRevokingOfConsent.observe(viewLifecycleOwner) {
            // Only content not yet handled opens a dialog, so an event already consumed does not
            // show the dialog again when the view is recreated and re-observes.
            it.contentIfNotHandled?.let { showUserConfirmationDialog(viewModel) }
        }
        viewModel.showUpdateErrorDialog.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { showSettinsErrorDialog() }
        }
        // endregion
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event is sent on every resume, not only the first, so returning to this
        // screen is counted again.
        viewModel.onSendingScreenViewEvent("settings_data")
    }
    // endregion

    // region Private
    private fun showSettinsErrorDialog() {
        AlertDialogFragment.newInstance(
            R.string.settings_general_error_header,
            R.string.settings_general_error_body
        ).show(parentFragmentManager, ERROR_TAG)
    }

    private fun showUserConfirmationDialog(viewModel: ShareAppDataSettingsViewModel) {
        AlertDialogFragment.newInstance(
            R.string.settings_share_app_data_dialog_revoke_consent_title,
            R.string.settings_share_app_data_dialog_revoke_consent_message,
            negativeOption = true
        ).setPositiveEvent({
            viewModel.onUserConfirmsToRevokeConsent()
        }).setNegativeEvent({
            viewModel.onUserCancelsRevokingConsent()
        }).show(parentFragmentManager, REVOKE_CONSENT)
    }
    // endregion
}
