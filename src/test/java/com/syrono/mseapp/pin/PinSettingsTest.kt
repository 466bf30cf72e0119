/*
 * Exercises the PIN switch in Settings for a signed-in user. openPinSettings navigates from the
 * home content to "PIN and biometrics". pressPinSwitch sends a real touch down and up to the
 * switch, because the screen acts only on presses by the user. Turning the PIN on goes through
 * SetPinActivity and turning it off through EnterPinActivity. hasPin asks PinRepository again on
 * each read, so every assertion sees the PIN as it is stored at that moment.
 */
package com.syrono.mseapp.pin

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.core.authentication.pin.PinRepository
import com.syrono.mseapp.features.pin.EnterPinActivity
import com.syrono.mseapp.features.pin.SetPinActivity
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** P5: a signed-in user turns the PIN on and off in Settings. */
@RunWith(RobolectricTestRunner::class)
class PinSettingsTest {

    /**
     * This is a getter, not a stored value: each read fetches PinRepository from Koin and asks it
     * again.
     */
    private val hasPin get() = get<PinRepository>(PinRepository::class.java).hasPin()

    private fun AppDriver.enter(pin: String) = apply { pin.forEach { tap(it.toString()) } }

    private fun AppDriver.openPinSettings() =
        tap("#my_mse_home_content").tap("#btnSettings").tap("PIN and biometrics").until { shows("Use a PIN") }

    /** A finger on the switch: the app acts only on a switch the user pressed. */
    private fun AppDriver.pressPinSwitch(): AppDriver {
        // Both !! fail the test at once if no activity is on top or if its layout lacks
        // switch_enable_pin.
        val switch = top!!.findViewById<View>(R.id.switch_enable_pin)!!
        val time = SystemClock.uptimeMillis()
        // The touch goes to the centre of the view, e.g. 24, 24 on a 48 by 48 switch, so the point
        // is inside its bounds.
        val x = switch.width / 2f
        val y = switch.height / 2f
        switch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event comes 50 ms after the down event at the same point, well under the
        // platform's long-press timeout, so together they make a tap.
        switch.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // settle lets any screen the press starts come up before the caller reads top.
        return settle()
    }

    @Test
    fun thePinIsTurnedOnThroughTheSetPinScreensAndOffWithThePinUnlessThatScreenIsClosed() {
        val app = AppDriver().signInNewUser().openPinSettings()
        // shows matches a switch by its label with its state in brackets, so [off] means the
        // switch is unchecked.
        assertTrue(app.shows("\"Use a PIN\" [off]"))

        app.pressPinSwitch()
        assertEquals(SetPinActivity::class.java, app.top!!.javaClass)
        app.tap("Set a PIN").enter(PIN).enter(PIN).until { top is SettingsActivity }
        assertTrue(hasPin)
        assertTrue(app.screen(), app.shows("\"Use a PIN\" [on]"))
        app.pressPinSwitch()
        assertEquals(EnterPinActivity::class.java, app.top!!.javaClass)
        assertTrue(app.shows("Enter your PIN to turn it off"))
        // Closing the enter-PIN screen leaves both the switch and the stored PIN on; only a
        // correct PIN turns the PIN off, as the next step shows.
        app.tap("Close").until { top is SettingsActivity }
        assertTrue(app.screen(), app.shows("\"Use a PIN\" [on]"))
        assertTrue(hasPin)

        app.pressPinSwitch().enter(PIN).until { top is SettingsActivity }

        assertTrue(app.screen(), app.shows("\"Use a PIN\" [off]"))
        assertFalse(hasPin)
    }

    @Test
    fun withOpenBankingConsentThePinCannotBeTurnedOff() {
        val app = AppDriver().signInNewUser(pin = PIN).openPinSettings()

        // For this user the press ends in a refusal dialog instead of EnterPinActivity, and OK
        // leaves the switch on with the PIN kept.
        app.pressPinSwitch()
        assertTrue(app.screen(), app.shows("You can't turn off your PIN"))
        app.tap("OK")
        assertTrue(app.screen(), app.shows("\"Use a PIN\" [on]"))
        assertTrue(hasPin)
    }

    private companion object {
        const val PIN = "123456"
    }
}
