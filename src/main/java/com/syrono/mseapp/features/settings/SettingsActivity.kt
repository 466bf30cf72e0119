/*
 * Hosts the settings navigation graph and turns view model events and deep-link query parameters
 * into navigation steps. After onCreate inflates the layout, it registers this activity as a
 * destination listener so the toolbar model learns each screen's id and label. observeEvents maps
 * one-shot events to back navigation, finishing the activity, the linked accounts screen or
 * category selection. Both onStart and onNewIntent run decideNavigation. When a link is handled,
 * the intent data is set to Uri.EMPTY so that later onStart calls find nothing to act on.
 */
package com.syrono.mseapp.features.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.navOptions
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ActivitySettingsBinding
import com.syrono.mseapp.extensions.catchNullString
import com.syrono.mseapp.extensions.findChildNavController
import com.syrono.mseapp.features.categories.CategorySelectionActivity
import com.syrono.mseapp.features.pin.BaseTimerActivity
import com.syrono.mseapp.features.settings.linkedaccounts.SettingsMenuControllerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity :
    BaseTimerActivity(),
    OnDestinationChangedListener {

    /**
     * Set in onCreate before the binding is used anywhere else.
     */
    private lateinit var binding: ActivitySettingsBinding

    /**
     * Koin view models scoped to this activity, created lazily on first access.
     */
    private val toolbarModel by viewModel<SettingsToolbarViewModel>()
    private val settingsMenuControllerViewModel: SettingsMenuControllerViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        binding.apply {
            lifecycleOwner = this@SettingsActivity
            toolbarModel = this@SettingsActivity.toolbarModel
            setContentView(root)
        }

        // navController is looked up again on every access and may be null; in that case the
        // listener is not added and every later navigation call here is skipped.
        navController?.apply {
            addOnDestinationChangedListener(this@SettingsActivity)
        }

        observeEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener so the controller no longer calls back into a destroyed activity.
        navController?.removeOnDestinationChangedListener(this)
    }

    private fun observeEvents() {
        toolbarModel.goBack.observe(this) {
            // getContentIfNotHandled makes each event fire once, so an observer that resubscribes
            // after a configuration change does not pop the back stack again.
            it.getContentIfNotHandled()?.let {
                navController?.popBackStack()
            }
        }

        toolbarModel.closeSettings.observe(this) {
            it.getContentIfNotHandled()?.let {
                finish()
            }
        }

        settingsMenuControllerViewModel.navigateToLinkedAccountsScreen.observe(this) {
            it.getContentIfNotHandled()?.let {
                navController?.navigate(
                    R.id.linked_accounts_fragment,
                    bundleOf(),
                    navOptions {
                        // Removes any linked accounts entry already on the stack, so a repeated
                        // event replaces the screen instead of stacking a duplicate.
                        popUpTo(R.id.linked_accounts_fragment) {
                            inclusive = true
                        }
                    }
                )
            }
        }

        settingsMenuControllerViewModel.navigateToUserPreferencesScreen.observe(this) {
            it.getContentIfNotHandled()?.let {
                CategorySelectionActivity.start(this)
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A destination with no label sends an empty string.
        toolbarModel.onDestinationChange(
            destination.id,
            destination.label?.toString().orEmpty()
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        decideNavigation(intent)
    }

    override fun onStart() {
        super.onStart()
        val intent = intent

        decideNavigation(intent)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including when returning from CategorySelectionActivity.
        settingsMenuControllerViewModel.onReturnToSettingsActivity()
    }

    fun decideNavigation(intent: Intent) {
        // A URI without query parameters does nothing.
        intent.data?.let {
            val successful = navigateIfRenewSuccessful(it)
            // Success takes precedence: a URI carrying both code and error only opens the success
            // screen.
            if (!successful) navigateIfRenewError(it)
        }
    }

    private fun navigateIfRenewSuccessful(uri: Uri): Boolean {
        val code = uri.getQueryParameter(SETTING_ACTIVITY_UPDATED_CODE_KEY)?.catchNullString()

        // For example, ?code=abc opens renewSuccessFragment with code "abc" and returns true;
        // ?error=x gives a null code here and falls through to the error branch.
        return if (code.isNullOrEmpty()) {
            false
        } else {
            handleRenewSuccessfulCompletion(code)
            // Clears the data on the activity's own intent property, not on the uri argument.
            intent.clearDeepLink()
            true
        }
    }

    private fun navigateIfRenewError(uri: Uri): Boolean {
        val error = uri.getQueryParameter(TRUELAYER_ERROR_KEY)
        // Missing or empty error values are ignored, so a bare link changes nothing.
        return if (error.isNullOrEmpty()) {
            false
        } else {
            handleRenewError(error)
            intent.clearDeepLink()
            true
        }
    }

    private fun Intent.clearDeepLink() {
        data = Uri.EMPTY
    }

    private fun handleRenewSuccessfulCompletion(updatedCode: String) {
        navController?.navigate(
            R.id.renewSuccessFragment,
            bundleOf(SETTING_ACTIVITY_UPDATED_CODE_KEY to updatedCode)
        )
    }

    private fun handleRenewError(errorValue: String) {
        navController?.navigate(
            R.id.linked_accounts_fragment,
            bundleOf(SETTING_ACTIVITY_ERROR_KEY to errorValue),
            navOptions {
                // As for the menu event, the linked accounts screen is replaced rather than
                // stacked, this time carrying the error under linkedAccountError.
                popUpTo(R.id.linked_accounts_fragment) {
                    inclusive = true
                }
            }
        )
    }

    private val navController get() = findChildNavController(R.id.navContainer)

    companion object {
        // Starts with no data, so decideNavigation has no deep link to act on.
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
}
