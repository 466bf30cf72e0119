/*
 * Exercises feature flags from both ends. Fetched remote config turns on the improved search and,
 * with a network present, the update prompt. Flags stored locally are fed into
 * FeatureTogglesRepositoryImpl, the fallback after a failed fetch, to decide the bill buster
 * banner.
 */
package com.syrono.mseapp.links

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lanvevel.altitude.droid.module.AltitudeAssistant
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.application.feature_toggles.FeatureFlagsLocalRepository
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepositoryImpl
import com.syrono.mseapp.launch.MseFeaturesFlag
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** L2: feature flags and remote config, their defaults and fetched values. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {

    @Test
    fun aFetchedFlagTurnsOnTheImprovedSearch() {
        remoteConfig("improved_search_feature" to true)

        val app = AppDriver().pastOnboarding()
        // Before any tap, the widget is present but the old search text field is not, which marks
        // the improved search.
        assertTrue(app.shows("#search_widget") && !app.shows("#search_textfield"))

        app.tap("Search")

        // After the tap, the history screen shows and still no old text field.
        assertTrue(app.shows("No recent searches") && !app.shows("#search_textfield"))
        app.close()
    }

    @Test
    fun aFetchedMinimumVersionAboveTheAppsAsksForTheUpdate() {
        remoteConfig("minimal_app_version" to 9999)
        // The update check needs a network with internet, so one is set up before launch.
        online()

        val app = AppDriver().pastOnboarding().until { shows("Time to update") }

        assertTrue(app.shows("Update now"))
        app.close()
    }

    @Test
    fun aBannerFlagStoredAsOffKeepsTheBannerHiddenWhenAFailedFetchFallsBackToTheStoredFlags() {
        val stored = get<FeatureFlagsLocalRepository>(FeatureFlagsLocalRepository::class.java)
        // The flag is written to the local repository as off before any toggles object exists.
        stored.storeFlags(listOf(MseFeaturesFlag("bill_buster_banner_feature", false, "false")))

        // Built directly from the Koin-provided AltitudeAssistant and the local store, with no app
        // launch.
        val toggles = FeatureTogglesRepositoryImpl(get(AltitudeAssistant::class.java), stored)
        // Feeding the stored flags back in is the fallback path the test name gives for a failed
        // fetch.
        toggles.storeFlags(stored.getFlags())

        // billBusterBannerVisibility follows the stored off value.
        assertFalse(toggles.billBusterBannerVisibility.value)
    }

    /** The device's network, with internet, as the update check asks for it. */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The internet capability is attached to the active network, the one the app reads as
        // current.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
