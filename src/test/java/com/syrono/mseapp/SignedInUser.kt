/*
 * Test set-up helpers that extend AppDriver: an account is created and confirmed through Amplify
 * Auth, the app is walked to Home by tapping through its screens, and polling helpers wait for
 * conditions. until and tapUntil are the base the others build on, because sign-in and backend
 * calls finish off the main thread and a single settle may not be enough.
 */
package com.syrono.mseapp

import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.standin.backend.BackendState
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * A signed-in user for tests. The account is made and confirmed in the sign-in stand-in (the
 * outside service, so this is set-up), then the user signs in through the app's own screens from a
 * fresh start: cookie consent, onboarding "Log in", email and password, the push notice. The app
 * asks for a PIN after sign-in only when the profile has a connected bank and open-banking consent:
 * given a 6-digit [pin], the backend stand-in gets both for the user first and the PIN is set on
 * the app's set-PIN screens. Leaves the app on Home, signed in.
 */
fun AppDriver.signInNewUser(email: String = "saver@example.com", password: String = "Passw0rd!", pin: String? = null): AppDriver {
    // The account has to exist before launch so that the sign-in screen can find it.
    val username = createConfirmedAccount(email, password)
    if (pin != null) BackendState.user(username)!!.let { it.consent["openBanking"] = true; BackendState.connectBank(it, "code-$username") }
    launch().tap("Accept all").until { shows("Continue") }
    tapUntil("Continue") { shows("Helping you save money") }.tapUntil("Continue") { shows("#secondary_button") }.tap("#secondary_button")
    type("#USER_EMAIL_FIELD", email).type("#USER_PASSWORD_FIELD", password).tap("#sign_in_screen_log_in_button")
    if (pin != null) {
        until { shows("#btn_set_pin") }.tap("#btn_set_pin")
        // The PIN is entered twice, to set and then confirm it; for "123456" that is twelve taps,
        // and each one waits until its digit key is shown.
        repeat(2) { pin.forEach { digit -> until { shows("\"$digit\"") }.tap(digit.toString()) } }
    } else {
        until { shows("Not now") }.tap("Not now")
    }
    return until { top?.javaClass?.simpleName == "HomeActivity" }
}

/** A fresh install up to Home signed out: cookies accepted, onboarding skipped, the push notice put off. */
fun AppDriver.startSignedOut(): AppDriver =
    launch().tap("Accept all").until { shows("Continue") }.tap("Continue").until { shows("Helping you save money") }
        .tap("Continue").until { shows("Skip for now") }.tap("Skip for now").until { shows("Not now") }.tap("Not now")
        .until { top?.javaClass?.simpleName == "HomeActivity" }

/** Settles until [done] holds, for work that runs off the main thread (sign-in, backend calls); fails after [millis]. */
fun AppDriver.until(millis: Long = 10_000, done: AppDriver.() -> Boolean): AppDriver {
    // The deadline uses wall-clock time; done is checked before the deadline, so a condition that
    // already holds returns even when millis is 0.
    val end = System.currentTimeMillis() + millis
    while (true) {
        if (done()) return this
        // On timeout, check throws IllegalStateException with the current screen in the message.
        check(System.currentTimeMillis() < end) { "waited ${millis}ms in vain on:\n${screen()}" }
        // Settling 100 ms between checks lets queued work run before the next check.
        settle(100)
    }
}

/** Taps [target] until [done] holds: a tap while the onboarding pager is still settling may be lost. */
fun AppDriver.tapUntil(target: String, done: AppDriver.() -> Boolean): AppDriver {
    // Up to three taps, each followed by a wait of up to 3 s whose failure runCatching swallows; a
    // last untapped wait with the default 10 s follows, so the worst case is about 19 s.
    repeat(3) {
        tap(target)
        if (runCatching { until(3_000, done) }.isSuccess) return this
    }
    return until(done = done)
}

/** Makes a confirmed account in the sign-in stand-in, as a user who signed up before; returns its username. */
fun createConfirmedAccount(email: String, password: String, firstName: String = "Sam", lastName: String = "Saver"): String = runBlocking {
    // A random UUID username gives a new account on every call, even when the email is repeated.
    val username = UUID.randomUUID().toString()
    val attributes = listOf(
        AuthUserAttribute(AuthUserAttributeKey.email(), email),
        AuthUserAttribute(AuthUserAttributeKey.givenName(), firstName),
        AuthUserAttribute(AuthUserAttributeKey.familyName(), lastName),
    )
    Auth.signUp(username, password, AuthSignUpOptions.builder().userAttributes(attributes).build())
    Auth.confirmSignUp(username, Auth.lastCodeSentTo(username)!!)
    username
}
