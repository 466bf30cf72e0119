package com.syrono.mseapp.application

import com.syrono.mseapp.standin.AndroidKeyStoreStandIn
import com.syrono.mseapp.standin.backend.BackendStandIn
import org.koin.core.context.stopKoin

/**
 * The app as Robolectric runs it here (Robolectric picks this class for MseApplication by its
 * name): the device's keystore is stood in, the backend stand-in runs on this machine and the
 * setting mse.backend points the app at it, and the Koin container of the previous Application in
 * this JVM is stopped, as a new process would start without one.
 */
class TestMseApplication : MseApplication() {
    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("FATAL EXCEPTION in ${t.name}"); e.printStackTrace() }
        AndroidKeyStoreStandIn.install()
        System.setProperty("mse.backend", BackendStandIn.start())
        stopKoin()
        super.onCreate()
    }
}
