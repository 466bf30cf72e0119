/*
 * Hosts the settings screen as a Compose view and turns the one-time events from its view models
 * into navigation, activity launches, dialogs and bottom sheets. onCreate registers the
 * activity-result launcher, and onCreateView builds the Compose content and then attaches every
 * observer to the view's lifecycle. Category selection goes out through that launcher and comes
 * back through its callback. The close-account flow is a chain of view-model events that replace
 * one shared bottom sheet, so at most one close-account sheet is referenced at a time.
 */
package com.syrono.mseapp.features.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.extensions.launchEmailIntent
import com.syrono.mseapp.features.authentication.signout.SigningOutDialogFactory
import com.syrono.mseapp.features.categories.CategorySelectionActivity
import com.syrono.mseapp.features.categories.LaunchCategoryFilterViewModel
import com.syrono.mseapp.features.closeaccount.CloseAccountActivity
import com.syrono.mseapp.features.closeaccount.CloseAccountLauncherViewModel
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.cookieconsent.ManageCookieSettingsActivity
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.features.reviewrequest.ReviewRequestViewModel
import com.syrono.mseapp.features.settings.composables.SettingsScreen
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.utils.ui.DualActionBottomSheetDialog
import com.syrono.mseapp.utils.ui.MainActionType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment() {

    internal val settingsViewModel: SettingsViewModel by viewModel()
    internal val categoryFilterViewModel: LaunchCategoryFilterViewModel by viewModel()
    internal val closeAccountViewModel: CloseAccountLauncherViewModel by viewModel()
    private val reviewRequestViewModel by sharedViewModel<ReviewRequestViewModel>()
    private val signingOutDialogFactory: SigningOutDialogFactory by inject()
    private val featureTogglesRepository: FeatureTogglesRepository by inject()
    /**
     * Holds the close-account sheet on screen now, so each later close-account event can dismiss
     * it before showing a new one or leaving the flow.
     */
    private var closeAccountSheet: DualActionBottomSheetDialog? = null
    /**
     * Read once when the fragment object is constructed, so a toggle change made later does not
     * reach this instance until a new fragment is created.
     */
    var ssoCopyEnabled: Boolean = featureTogglesRepository.isEnabled("sso_copy_feature")

    /**
     * Assigned in onCreate; launching category selection before that point would throw because the
     * lateinit is unset.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers must be registered before the fragment is started, so registration
        // happens here rather than when the launch is triggered.
        setUpActivityResultLauncher()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = setContentForScreen(ComposeView(requireContext()))

        // Observers are attached after the content is set and bound to viewLifecycleOwner, so they
        // are removed with the view and attached again when the view is recreated.
        observeViewModel()
        observeCloseAccountViewModel()

        return view
    }

    private fun setContentForScreen(view: ComposeView): ComposeView {
        setContentToDefaultOnboardingState(view)

        return view
    }

    private fun setContentToDefaultOnboardingState(view: ComposeView) {
        view.setContent {
            MseTheme {
                // The register and login callbacks start the auth flow from the ComposeView's own
                // context instead of going through a view-model event.
                SettingsScreen(
                    settingsViewModel = settingsViewModel,
                    categoryFilterViewModel = categoryFilterViewModel,
                    ssoCopyEnabled = ssoCopyEnabled,
                    closeAccountViewModel = closeAccountViewModel,
                    register = {
                        AuthFlowActivity.startSignUp(view.context)
                    },
                    login = {
                        AuthFlowActivity.startSignIn(view.context)
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a launched activity, so each return logs
        // another "settings" screen view.
        settingsViewModel.onSendingScreenViewEvent("settings")
    }

    private fun setUpActivityResultLauncher() {
        // Only RESULT_OK is acted on; a cancelled or failed result is ignored without any further
        // call.
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra or missing data counts as false. For example, an OK result
                // without the flag skips onCategoryResultSuccess but still sets the host
                // activity's result.
                if (result.data?.getBooleanExtra("CATEGORY_ACTIVITY_FLAG", false) == true) {
                    settingsViewModel.onCategoryResultSuccess()
                }
                // Passes success up to the host activity, so whatever started that activity also
                // receives RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Each observer acts only when getContentIfNotHandled yields a value, and it takes no other
     * data from the event except for goToContent.
     */
    private fun observeViewModel() {
        settingsViewModel.goToOpenBanking.observe(
            viewLifecycleOwner,
        ) { event ->
            event.getContentIfNotHandled()?.let {
                val intent = Intent(requireContext(), OpenBankingActivity::class.java)
                startActivity(intent)
            }
        }
        settingsViewModel.goToLinkedAccounts.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The linked-accounts destination is opened with a null argument from this screen.
                val directions = SettingsFragmentDirections.actionSettingsFragmentToLinkedAccountsFragment(null)
                findNavController().navigate(directions)
            }
        }
        settingsViewModel.goToManageDataSharingSettings.observe(
            viewLifecycleOwner,
        ) { event ->
            event.getContentIfNotHandled()?.let {
                val directions = SettingsFragmentDirections.actionSettingsFragmentToManageAppDataSharingFragment()
                findNavController().navigate(directions)
            }
        }

        settingsViewModel.goToContent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { contentState ->
                reviewRequestViewModel.preventNextIncrementAndRequest()
                ContentActivity.startContentActivity(requireContext(), contentState)
            }
        }

        settingsViewModel.showSignOut.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val signOutDialog = signingOutDialogFactory.build()
                // The dialog is shown through the child fragment manager, so it is tied to this
                // fragment rather than to the activity.
                signOutDialog.show(childFragmentManager)
            }
        }

        settingsViewModel.goToPinAndBiometricsSettings.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val directions = SettingsFragmentDirections.actionSettingsFragmentToPinAndBiometricsFragment()
                findNavController().navigate(directions)
            }
        }

        settingsViewModel.goToCookieConsentManagementScreen.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                startActivity(Intent(requireContext(), ManageCookieSettingsActivity::class.java))
            }
        }
        settingsViewModel.launchContactUsViaEmail.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Does nothing when the fragment has no context at the moment the event arrives.
                this.context?.launchEmailIntent()
            }
        }

        categoryFilterViewModel.launchCategorySelection.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Goes through startForResult so that the selection result reaches the callback
                // registered in onCreate.
                launchCategorySelection()
            }
        }
    }

    private fun observeCloseAccountViewModel() {
        closeAccountViewModel.displayCloseAccountFirstStepEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Logs the first step of the close-account flow under its own screen name,
                // separate from the "settings" view logged on resume.
                settingsViewModel.onSendingScreenViewEvent("account_delete_initial")
                // Dismisses any earlier sheet before the reference is overwritten, so the old
                // sheet is not left on screen with nothing pointing to it.
                closeAccountSheet?.dismiss()
                this.closeAccountSheet = DualActionBottomSheetDialog(
                    activity = requireActivity(),
                    mainActionType = MainActionType.DEFAULT,
                    cardTitle =
                        getString(
                            R.string.close_account_dialog_title,
                        ),
                    cardBody =
                        getString(
                            if (closeAccountViewModel.showSSOCopyChange.value == true) {
                                R.string.close_account_dialog_body_post_sso
                            } else {
                                R.string.close_account_dialog_body
                            },
                        ),
                    mainActionText =
                        getString(
                            R.string.close_my_account_button_prompt,
                        ),
                    secondaryActionText = getString(R.string.keep_my_account_button_prompt),
                    onMainActionClicked = { closeAccountViewModel.onUserTappedCloseAccount() },
                    onSecondaryActionClicked = { closeAccountViewModel.onUserBacksOutCloseAccount() },
                )
                this.closeAccountSheet?.show()
            }
        }

        // Second step: the same sheet slot is reused with a destructive main action and
        // confirmation wording.
        closeAccountViewModel.displayCloseAccountConfirmationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                settingsViewModel.onSendingScreenViewEvent("account_delete_confirm")
                closeAccountSheet?.dismiss()
                this.closeAccountSheet = DualActionBottomSheetDialog(
                    activity = requireActivity(),
                    mainActionType = MainActionType.DESTRUCTIVE,
                    cardTitle =
                        getString(
                            R.string.close_account_confirmation_dialog_title,
                        ),
                    cardBody =
                        getString(
                            R.string.close_account_confirmation_dialog_body,
                        ),
                    mainActionText =
                        getString(
                            R.string.confirm_deletion_prompt,
                        ),
                    secondaryActionText = getString(R.string.cancel_deletion_prompt),
                    onMainActionClicked = { closeAccountViewModel.onUserConfirmsCloseAccount() },
                    onSecondaryActionClicked = { closeAccountViewModel.onUserBacksOutCloseAccount() },
                )
                this.closeAccountSheet?.show()
            }
        }

        // Ends the flow by dismissing the current sheet; the reference is kept, and a later
        // dismiss call is made on that same sheet.
        closeAccountViewModel.dismissCloseAccountFlowEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                closeAccountSheet?.dismiss()
            }
        }

        closeAccountViewModel.launchCloseAccountScreen.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                startActivity(
                    Intent(
                        requireContext(),
                        CloseAccountActivity::class.java,
                    ),
                )
                // The sheet is dismissed after the close-account activity is started, so it stays
                // up until the launch request has been made.
                closeAccountSheet?.dismiss()
            }
        }
    }

    private fun launchCategorySelection() {
        // Requires setUpActivityResultLauncher to have run; the category activity's result then
        // flows back through the callback set up in onCreate.
        startForResult.launch(
            Intent(
                requireContext(),
                CategorySelectionActivity::class.java,
            ),
        )
    }
}
