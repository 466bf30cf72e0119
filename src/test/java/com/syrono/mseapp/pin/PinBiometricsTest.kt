/*
 * Restarts a signed-in user who has a PIN at the PIN screen and answers the biometric prompt with
 * success, cancel or failure, checking which screen stays on top. The last test makes the sensor
 * unavailable before sign-in, then checks that the repository from Koin does not prefer biometrics
 * and that neither a prompt nor the biometrics button appears.
 */
package com.syrono.mseapp.pin

import android.hardware.biometrics.BiometricManager
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.core.authentication.biometrics.BiometricsRepository
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.pin.EnterPinActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * P3: unlock with biometrics on the PIN screen. The device's biometric sensor and system prompt are
 * Robolectric's (ShadowBiometricManager, ShadowBiometricPrompt), which androidx.biometric drives as
 * it would the device's: a test chooses what the user's finger or face does.
 */
@RunWith(RobolectricTestRunner::class)
class PinBiometricsTest {

    /**
     * The first driver signs in and sets the PIN; a second launch starts the app again, which now
     * asks for that PIN.
     */
    private fun restartWithPin(): AppDriver {
        AppDriver().signInNewUser(pin = "123456")
        return AppDriver().launch().until { top is EnterPinActivity }
    }

    @Test
    fun thePromptOpensByItselfOnThePinScreenAndARecognisedUserGetsIn() {
        val app = restartWithPin()
        // The prompt is already current on arrival, with no tap.
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())

        app.biometrics("success").until { top is HomeActivity }
    }

    @Test
    fun aCancelledOrUnrecognisedAttemptKeepsThePinScreenAndTheButtonAsksAgain() {
        val app = restartWithPin()
        app.biometrics("cancel")
        assertEquals(EnterPinActivity::class.java, app.top!!.javaClass)

        // After a cancel, the biometrics button asks again, and a failed attempt still leaves the
        // PIN screen on top.
        app.tap("#biometrics").biometrics("failure")
        assertEquals(EnterPinActivity::class.java, app.top!!.javaClass)

        app.biometrics("success").until { top is HomeActivity }
    }

    @Test
    fun withoutBiometricsOnTheDeviceTheyAreNeitherPreferredNorOffered() {
        // The sensor is made unavailable before restartWithPin, so both sign-in and the PIN screen
        // see a device without biometrics.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val app = restartWithPin()

        assertFalse(get<BiometricsRepository>(BiometricsRepository::class.java).isPreferredLogin())
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        // screen() supplies the message reported if the assertion fails.
        assertFalse(app.screen(), app.shows("#biometrics"))
    }
}
