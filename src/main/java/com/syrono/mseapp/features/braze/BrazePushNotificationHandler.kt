/*
 * Sets up Braze once with the Application. It configures the notification channel and deep-link
 * behaviour, sends the Firebase registration token to Braze for push, attaches Braze's activity
 * lifecycle listener, and links the Braze user to each authenticated user id. The token request
 * completes asynchronously and only logs if it fails. The constant mse_app attribute is set at
 * startup and again after every user switch.
 */
package com.syrono.mseapp.features.braze

import android.app.Application
import android.util.Log
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.syrono.mseapp.R
import com.lanvevel.login.logincore.async.AsyncUserAuthentication

class BrazePushNotificationHandler(private val asyncAuthentication: AsyncUserAuthentication) {

    fun configureBrazeAnalytics(application: Application) {
        // Braze.configure runs before getInstance so that the configuration is already in place
        // when the instance is obtained.
        addPushNotificationChannel(application)
        val appboy = Braze.getInstance(application)

        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e(TAG, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // The successful task's result is the FCM registration token.
                appboy.registerAppboyPushMessages(task.result)
            }
        )

        registerForCallbacks(application)
        addUserIdNotification(appboy)

        // Add constant Custom Attribute
        appboy.currentUser?.let { braze ->
            braze.setCustomUserAttribute("mse_app", "true")
        }
    }

    private fun addPushNotificationChannel(application: Application) {
        // Braze is set not to open push deep links itself, so the notification-opened broadcast
        // receiver routes them.
        val builder = BrazeConfig.Builder()
            .setDefaultNotificationChannelName(application.getString(R.string.push_notification_default_channel_title))
            .setDefaultNotificationChannelDescription(application.getString(R.string.push_notification_default_channel_description))
            .setHandlePushDeepLinksAutomatically(false)
            .setPushDeepLinkBackStackActivityEnabled(false)

        Braze.configure(application, builder.build())
    }

    private fun registerForCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(true, true)
        )
    }

    private fun addUserIdNotification(braze: Braze) {
        asyncAuthentication.registerForAuthenticationCallback { userId ->
            // Maintain record of what user should be associated with pushes
            braze.changeUser(userId)

            // Add constant Custom Attribute
            braze.currentUser?.let { brazeCurrentUser ->
                brazeCurrentUser.setCustomUserAttribute("mse_app", "true")
            }
        }
    }
}
