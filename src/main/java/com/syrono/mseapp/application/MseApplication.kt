/*
 * Starts the app's services when the process is created and supplies WorkManager's configuration
 * through Configuration.Provider, here the library defaults. onCreate boots Koin before anything
 * else, because every later get<...>() resolves from it. It then brings up Firebase, Amplify with
 * the Pinpoint plugin, Cognito and Braze, attaches process-lifecycle observers and schedules the
 * start-of-day menu update.
 */
package com.syrono.mseapp.application

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin
import com.amplifyframework.kotlin.core.Amplify
import com.google.firebase.FirebaseApp
import com.lanvevel.cognitologin.initialisingCognito
import com.syrono.mseapp.application.feature_toggles.FeatureFlagsHelper
import com.syrono.mseapp.core.authentication.pin.PinTimerUseCase
import com.syrono.mseapp.features.braze.BrazePushNotificationHandler
import com.syrono.mseapp.features.menu.updater.UpdateMenuDataWorker
import com.syrono.mseapp.modules.DefaultKoinBooter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

open class MseApplication : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Must stay first: the get calls below throw if Koin has not been started.
        DefaultKoinBooter.boot(this)
        FirebaseApp.initializeApp(this)
        Amplify.addPlugin(AWSPinpointAnalyticsPlugin())
        initialisingCognito()
        get<BrazePushNotificationHandler>().configureBrazeAnalytics(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(get<FeatureFlagsHelper>())
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Fires when the whole app, not a single screen, moves to the background; the call
            // runs on the Koin-provided scope rather than any screen's.
            override fun onStop(owner: LifecycleOwner) {
                get<CoroutineScope>().launch { get<PinTimerUseCase>().onAppBackgrounded() }
            }
        })
        UpdateMenuDataWorker.scheduleStartOfDayUpdate(this)
    }
}
