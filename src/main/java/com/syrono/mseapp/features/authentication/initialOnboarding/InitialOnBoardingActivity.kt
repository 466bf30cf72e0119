/*
 * Hosts the initial onboarding screens and runs their notification permission flow. The view model
 * emits a one-shot event asking for push permission, and the activity requests POST_NOTIFICATIONS
 * only if that permission is not already held. When the result arrives, the activity sets the
 * current Braze user's subscription type and passes the grant results back to the view model.
 * Observation starts in onCreate, and LiveData delivers events only while the activity is at least
 * started.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.appboy.enums.NotificationSubscriptionType
import com.braze.Braze
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.databinding.ActivityInitialOnboardingBinding
import com.syrono.mseapp.extensions.darkThemeIt
import com.syrono.mseapp.extensions.hasNotificationPermission
import com.syrono.mseapp.extensions.wasPermissionGranted
import com.syrono.mseapp.features.notifications.PushNotificationsPermissionsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class InitialOnBoardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInitialOnboardingBinding
    private val pushPermissionsViewModel: PushNotificationsPermissionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInitialOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        darkThemeIt(binding.root)

        observePermissionEvents()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 123 is the request code of the notification permission prompt
        if (requestCode == 123) {
            // If currentUser is null, the subscription update is skipped, but the view model still
            // receives the result.
            Braze.getInstance(this).currentUser?.setPushNotificationSubscriptionType(
                if (grantResults.wasPermissionGranted()) NotificationSubscriptionType.OPTED_IN
                else NotificationSubscriptionType.SUBSCRIBED
            )
            pushPermissionsViewModel.onPermissionResult(grantResults)
        }
    }

    private fun observePermissionEvents() {
        pushPermissionsViewModel.pushNotificationRequest.observe(this) { event: Event<Unit>? ->
            event?.getContentIfNotHandled()?.run {
                if (!this@InitialOnBoardingActivity.hasNotificationPermission()) {
                    this@InitialOnBoardingActivity.requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        123
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Starts the activity from the given context without extras.
         */
        fun launchInitialOnboardingActivity(context: Context) {
            context.startActivity(Intent(context, InitialOnBoardingActivity::class.java))
        }
    }
}
