/*
 * Shared steps that drive the app from a fresh launch to the screens the account tests start on,
 * plus two checks of who is signed in. Each step is an extension on AppDriver that returns the
 * same driver, so tests chain them. The screen steps build on one another: signInScreen and
 * signUpForm both begin with onboardingLastPage, so they need a driver that has not launched yet.
 * isSignedIn and backendUser block on Amplify Auth calls and read the session and the backend's
 * record for the current user.
 */
package com.syrono.mseapp.accounts

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.tapUntil
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking

/**
 * Blocks the test thread on the Amplify session and is true only while that session is signed in.
 */
internal fun isSignedIn() = runBlocking { Auth.fetchAuthSession().isSignedIn }

/** The signed-in user's data in the backend stand-in. */
internal fun backendUser() = BackendState.user(runBlocking { Auth.getCurrentUser().username })!!

/** A fresh install: cookies accepted, the onboarding pager paged on to its last page (Sign up / Log in / Skip). */
internal fun AppDriver.onboardingLastPage(): AppDriver =
    launch().tap("Accept all").until { shows("Continue") }.tapUntil("Continue") { shows("Helping you save money") }
        .tapUntil("Continue") { shows("Skip for now") }

/** The sign-in screen reached from onboarding's "Log in". */
internal fun AppDriver.signInScreen(): AppDriver = onboardingLastPage().tap("#secondary_button").until { shows("#sign_in_screen_log_in_button") }

/**
 * Fills in the sign-in form and taps log in without waiting, so each caller adds its own until for
 * success or for the error it expects.
 */
internal fun AppDriver.logIn(email: String, password: String): AppDriver =
    type("#USER_EMAIL_FIELD", email).type("#USER_PASSWORD_FIELD", password).tap("#sign_in_screen_log_in_button")

/** The sign-up form reached from onboarding's "Sign up". */
internal fun AppDriver.signUpForm(): AppDriver = onboardingLastPage().tap("#primary_button").until { shows("#SIGN_UP_SCREEN_FIRST_NAME_FIELD") }

/**
 * Also ticks the terms checkbox, which the empty-form test shows is required, and leaves
 * submitting to the caller.
 */
internal fun AppDriver.fillSignUp(first: String, last: String, email: String, password: String): AppDriver =
    type("#SIGN_UP_SCREEN_FIRST_NAME_FIELD", first).type("#SIGN_UP_SCREEN_LAST_NAME_FIELD", last)
        .type("#USER_EMAIL_FIELD", email).type("#USER_PASSWORD_FIELD", password).tap("#SIGN_UP_CHECKBOX_TC")

/** The push notice after sign-in or sign-up put off, on to Home. */
internal fun AppDriver.pastPushNotice(): AppDriver = until { shows("Not now") }.tap("Not now").until { top is HomeActivity }

/** Settings from the My MSE tab's toolbar. */
internal fun AppDriver.openSettings(): AppDriver =
    tap("#my_mse_home_content").until { shows("#btnSettings") }.tap("#btnSettings").until { top is SettingsActivity && shows("General") }
