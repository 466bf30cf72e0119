/*
 * Shared steps for the links tests. untilOnboardingSkipped taps through the cookie sheet and
 * onboarding pages until the push notice's "Not now" shows; pastOnboarding also puts the notice
 * off and waits for Home; close finishes screens one by one. Each step waits for the next screen's
 * text before tapping, so no tap reaches a screen still on its way.
 */
package com.syrono.mseapp.links

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.tapUntil
import com.syrono.mseapp.until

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
    // Finishes the top screen and settles, at most ten times; once no activity is on top, the
    // elvis return leaves the function early.
    repeat(10) { top?.finish() ?: return; settle() }
}

