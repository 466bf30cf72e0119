/*
 * Hosts the sign-in and sign-up screens in one navigation container and switches the toolbar
 * between a back arrow and a close button. onCreate stores the launch mode from the intent extra,
 * inflates the layout, then wires the toolbar, the close button, navigation and the
 * notification-permission observer. The companion builders put the mode under the authLauncherMode
 * key. Sign-in intents also carry a start destination, which setupNavigation applies. Permission
 * results are routed back to the permissions view model by request code.
 */
package com.syrono.mseapp.features.signup

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ActivitySignUpBinding
import com.syrono.mseapp.extensions.darkThemeIt
import com.syrono.mseapp.extensions.findChildNavController
import com.syrono.mseapp.extensions.hasNotificationPermission
import com.syrono.mseapp.features.notifications.PushNotificationsPermissionsViewModel
import com.syrono.mseapp.utils.addStartDestination
import com.syrono.mseapp.utils.getStartDestinationIfPreset
import com.syrono.mseapp.utils.setNavigationWithStartFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthFlowActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignUpBinding
    private val authLauncherModeViewModel: AuthLauncherModeViewModel by viewModel()
    private val authFlowToolbarViewModel: AuthFlowToolbarViewModel by viewModel()
    private val permissionsViewModel: PushNotificationsPermissionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra leaves the view model's mode unset (null on a fresh start). It is stored
        // before setContentView so it is already in place when anything the layout creates reads
        // it.
        val launchMode = intent.getStringExtra(authLauncherMode)
        if (launchMode != null) {
            authLauncherModeViewModel.updateAuthLauncherMode(launchMode)
        }

        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setUpCloseButton()
        setupNavigation()
        setUpNotificationPermissionCheck()
    }

    override fun onResume() {
        super.onResume()
        darkThemeIt(binding.root)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only code 123 is forwarded; results for any other request code are ignored here.
        when (requestCode) {
            NOTIFICATIONS_REQUEST -> permissionsViewModel.onPermissionResult(grantResults)
        }
    }

    companion object {

        /**
         * Puts the mode extra and signInFragment as the start destination, which setupNavigation
         * later applies to the container.
         */
        fun buildSignInIntent(context: Context, launchMode: String = AuthLauncherMode.onBoardingFlow): Intent {
            val intent = Intent(context, AuthFlowActivity::class.java)
            intent.putExtra(authLauncherMode, launchMode)
            intent.addStartDestination(R.id.signInFragment)
            return intent
        }

        fun startSignIn(context: Context, launchMode: String = AuthLauncherMode.onBoardingFlow) {
            // buildSignInIntent is called without launchMode, so it writes the default mode; this
            // putExtra then overwrites it with the caller's mode.
            buildSignInIntent(context).apply {
                putExtra(authLauncherMode, launchMode)
            }.also(context::startActivity)
        }

        fun startSignUp(context: Context, launchMode: String = AuthLauncherMode.onBoardingFlow) {
            // Adds no start destination, so setupNavigation leaves the navigation container's
            // graph as it is.
            Intent(context, AuthFlowActivity::class.java).apply {
                putExtra(authLauncherMode, launchMode)
            }.also(context::startActivity)
        }

    }

    private fun setupNavigation() {
        // Runs only when the intent carries a preset start destination; otherwise nothing is
        // replaced.
        intent.getStartDestinationIfPreset()?.let { startDestination ->
            findChildNavController(R.id.auth_flow_navigation_container)
                .setNavigationWithStartFragment(R.navigation.sign_up_nav, startDestination)
        }
    }

    private fun setupToolbar() {
        // These observers are registered before setSupportActionBar, but LiveData delivers only
        // once the activity is started, after onCreate has set the action bar.
        with(authFlowToolbarViewModel) {
            // Back style hides the close button and shows the up arrow; exit style below does the
            // reverse.
            updateToBackNavEvent.observe(this@AuthFlowActivity) { event ->
                event.contentIfNotHandled?.let {
                    binding.btnClose.visibility = View.GONE
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setDisplayShowHomeEnabled(true)
                }
            }

            updateToExitNavEvent.observe(this@AuthFlowActivity) { event ->
                event.contentIfNotHandled?.let {
                    binding.btnClose.visibility = View.VISIBLE
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    supportActionBar?.setDisplayShowHomeEnabled(false)
                }
            }
        }

        // The starting state is back style with an empty title; the close button's starting
        // visibility is whatever the layout sets.
        setSupportActionBar(binding.toolbarSignUp)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_chevron_left)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
    }

    private fun setUpCloseButton() {
        binding.btnClose.setOnClickListener {
            // Close takes the same path as the system back button instead of finishing directly.
            onBackPressed()
        }
    }

    private fun setUpNotificationPermissionCheck() {
        permissionsViewModel.pushNotificationRequest.observe(this) { event ->
            if (event.contentIfNotHandled != null && !hasNotificationPermission()) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATIONS_REQUEST
                )
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findChildNavController(R.id.auth_flow_navigation_container)
        // navigateUp returns false at the graph's start destination, so up there finishes the
        // activity; a null controller does nothing. The method always returns true.
        if (navController != null && !navController.navigateUp()) {
            finish()
        }
        return true
    }
}
