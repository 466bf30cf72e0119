package com.syrono.mseapp.links

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.tapUntil
import com.syrono.mseapp.until
import java.io.File

/** A fresh install up to Home signed out: cookies accepted, onboarding skipped, the push notice put off. */
internal fun AppDriver.pastOnboarding(): AppDriver = launch().untilOnboardingSkipped().tap("Not now").until { top?.javaClass?.simpleName == "HomeActivity" }

/** From the cookie sheet through onboarding to "Skip for now", which brings up the push notice. */
internal fun AppDriver.untilOnboardingSkipped(): AppDriver =
    tap("Accept all").until { shows("Continue") }.tapUntil("Continue") { shows("Helping you save money") }
        .tapUntil("Continue") { shows("Skip for now") }.tapUntil("Skip for now") { shows("Not now") }

/**
 * Closes the app's screens, as a user leaving it: a Compose screen left running at the end of a
 * test keeps its animation going into the next test, whose onboarding pager then never moves.
 */
internal fun AppDriver.close() {
    repeat(10) { top?.finish() ?: return; settle() }
}

/** Remote Config's fetched values for this run, through the setting its stand-in reads (cleared by [clearRemoteConfig]). */
internal fun remoteConfig(vararg values: Pair<String, Any>) {
    FirebaseRemoteConfig.reset()
    val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
    file.writeText(values.joinToString("\n") { (key, value) -> "$key=$value" })
    System.setProperty("mse.remoteConfig", file.path)
}

/** No setting and nothing fetched, as on a new install, so values of one test don't reach the next. */
internal fun clearRemoteConfig() {
    System.clearProperty("mse.remoteConfig")
    FirebaseRemoteConfig.reset()
}
