package com.syrono.mseapp.home

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** H1: the forced-update screen asks only when the app is older than the fetched minimum version. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {

    @Test
    fun anAppAtTheMinimumVersionIsNotAskedToUpdate() {
        remoteConfig("minimal_app_version" to 2364)
        online()

        val app = AppDriver().homeSignedOut().settle(1000)

        assertFalse(app.shows("Time to update"))
    }

    /** The device's network, with internet, as the update check asks for it. */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
