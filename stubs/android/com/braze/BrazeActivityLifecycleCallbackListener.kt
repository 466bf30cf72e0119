// A small replacement for the Braze Android SDK (com.braze:android-sdk-base), which is not served here at a version with this API.
package com.braze

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Records a session opening when an activity starts and closing when it stops, when session
 * handling is on. The stand-in has no in-app messages, so the second flag changes nothing.
 */
class BrazeActivityLifecycleCallbackListener(
    private val sessionHandlingEnabled: Boolean,
    private val registerInAppMessageManager: Boolean,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        if (sessionHandlingEnabled) Braze.getInstance(activity).record("session opened: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        if (sessionHandlingEnabled) Braze.getInstance(activity).record("session closed: ${activity.javaClass.simpleName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
