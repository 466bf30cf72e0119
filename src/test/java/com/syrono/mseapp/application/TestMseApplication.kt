/*
 * Prepares the Application for each Robolectric test in onCreate, then hands over to
 * MseApplication. Every reset and setting runs first, so the app's own startup sees the fresh
 * state. The order matters where one step feeds another. The backend must start before its address
 * goes into mse.backend. The process lifecycle owner and the network must be ready before
 * super.onCreate. The companion reads the mse.remoteConfig property once per JVM, so each new
 * Application can restore it to that value whatever was set since.
 */
package com.syrono.mseapp.application

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin
import com.amplifyframework.kotlin.auth.Auth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrono.mseapp.resetComposeFrames
import com.syrono.mseapp.standin.AndroidKeyStoreStandIn
import com.syrono.mseapp.standin.backend.BackendStandIn
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as Robolectric runs it here (Robolectric picks this class for MseApplication by its
 * name, once for every test): the device's keystore is stood in, the backend stand-in runs on this
 * machine and the setting mse.backend points the app at it. Each test starts as a new install on a
 * new device, online, against empty services: the stand-ins' state, Remote Config's fetched values
 * (but those named on the command line, -Dmse.remoteConfig, as ./start takes them) and the Koin
 * container of the previous Application in this JVM are cleared. A fatal exception on a
 * background thread is printed, as the device's log would show it.
 */
class TestMseApplication : MseApplication() {
    override fun onCreate() {
        // Prints the thread name and stack trace of any uncaught exception on a thread that has no
        // handler of its own.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("FATAL EXCEPTION in ${t.name}"); e.printStackTrace() }
        AndroidKeyStoreStandIn.install()
        // The string that BackendStandIn.start returns goes into mse.backend before
        // super.onCreate, so the app finds it when it starts.
        System.setProperty("mse.backend", BackendStandIn.start())
        // Restores mse.remoteConfig to its value when the JVM started, or clears it when none was
        // given, so a value set during one test does not reach the next.
        if (givenRemoteConfig == null) System.clearProperty("mse.remoteConfig") else System.setProperty("mse.remoteConfig", givenRemoteConfig)
        FirebaseRemoteConfig.reset()
        BackendStandIn.reset()
        Auth.reset()
        AWSPinpointAnalyticsPlugin.reset()
        // Stops the previous Application's Koin container, so super.onCreate can start a new one.
        stopKoin()
        resetComposeFrames()
        attachProcessLifecycle()
        online()
        // Runs last, after every reset above.
        super.onCreate()
    }

    /** The device's network has internet, as a phone's has (Robolectric's default network lacks it). */
    private fun online() {
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the capabilities to the currently active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * A device runs the manifest's androidx.startup provider before Application.onCreate, which
     * attaches ProcessLifecycleOwner to the process. Robolectric runs it only for the first
     * Application in this JVM (androidx.startup remembers it did) and keeps the owner, a static,
     * with its observers and started activities from one test to the next. So each Application
     * gets the owner as a new process would: no observers, no started activities, attached to it.
     */
    private fun attachProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        val type = ProcessLifecycleOwner::class.java
        // Opens private fields of ProcessLifecycleOwner by name through reflection, so renamed
        // fields would make these lookups throw.
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        // A new registry drops the observers left by the previous Application.
        field("registry").set(owner, LifecycleRegistry(owner))
        // Zero counters and both sent flags set to true match an owner that has no started or
        // resumed activity.
        field("startedCounter").setInt(owner, 0)
        field("resumedCounter").setInt(owner, 0)
        field("pauseSent").setBoolean(owner, true)
        field("stopSent").setBoolean(owner, true)
        // Calls the owner's static init by its JVM name with this Application, as the startup
        // provider would.
        type.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, this)
    }

    private companion object {
        /** The fetched Remote Config values given when this JVM started. */
        val givenRemoteConfig: String? = System.getProperty("mse.remoteConfig")
    }
}
