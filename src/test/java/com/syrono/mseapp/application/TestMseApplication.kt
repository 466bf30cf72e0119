package com.syrono.mseapp.application

import com.syrono.mseapp.standin.AndroidKeyStoreStandIn
import org.koin.core.context.stopKoin

/**
 * The app as Robolectric runs it (Robolectric picks this class for MseApplication by its name):
 * the device's keystore is stood in, and the Koin container of the previous Application in this
 * JVM is stopped, as a new process would start without one.
 */
class TestMseApplication : MseApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        stopKoin()
        super.onCreate()
    }
}
