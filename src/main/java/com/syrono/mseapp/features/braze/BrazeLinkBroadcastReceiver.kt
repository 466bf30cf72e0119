/*
 * Reacts to the Braze notification-opened broadcast by starting the launch activity, forwarding
 * the deep link when the extras carry one under the uri key. Broadcasts with no action, a
 * different action or no extras are ignored.
 */
package com.syrono.mseapp.features.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syrono.mseapp.launch.LaunchActivity
import org.koin.core.component.KoinComponent

class BrazeLinkBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return

        if (action == "com.braze.push.intent.NOTIFICATION_OPENED") {
            intent.extras?.also {
                if (it.containsKey(URI)) {
                    handleAttachedDeeplink(it, context)
                } else {
                    LaunchActivity.launchActivity(context)
                }
            }
        }
    }

    private fun handleAttachedDeeplink(bundle: Bundle, context: Context) {
        // If the uri key is present but holds null or a non-string value, nothing is launched.
        bundle.getString(URI)?.also {
            LaunchActivity.launchActivityFromBrazeLink(context, it)
        }
    }

    companion object {
        private val TAG = BrazeLinkBroadcastReceiver::class.java.toString()
        private const val URI = "uri"
    }
}
