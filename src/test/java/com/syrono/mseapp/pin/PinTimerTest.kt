/*
 * Checks that the PIN lock returns after the app has spent long enough in the background. After
 * sign-in with a PIN, the timer inside PinTimerUseCase is swapped for one on Dispatchers.Main, so
 * Robolectric's paused main-looper clock drives it. The top activity is then backgrounded through
 * its ActivityController while the looper advances. Below the limit the same HomeActivity instance
 * stays on top. Above it, EnterPinActivity appears, and entering the PIN returns to that same
 * instance.
 */
package com.syrono.mseapp.pin

import android.os.Looper
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.core.authentication.pin.PinTimerUseCase
import com.syrono.mseapp.core.utils.TimerImpl
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.pin.EnterPinActivity
import com.syrono.mseapp.signInNewUser
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** P4: after 60 s in the background the PIN is asked again; sooner, it is not. */
@RunWith(RobolectricTestRunner::class)
class PinTimerTest {

    @Test
    fun thePinIsAskedAgainAfterSixtySecondsInTheBackgroundButNotSooner() {
        val app = AppDriver().signInNewUser(pin = PIN)
        val home = app.top
        assertEquals(HomeActivity::class.java, home!!.javaClass)
        // This runs once home shows and before any backgrounding, so both waits below count on the
        // looper clock.
        useLooperClockForThePinTimer()

        app.inBackgroundFor(seconds = 59)
        // assertSame, not a class check: the very same HomeActivity instance is still on top, so
        // no PIN screen was stacked over it and no new home was built.
        assertSame(home, app.top)

        app.inBackgroundFor(seconds = 61)
        assertEquals(EnterPinActivity::class.java, app.top!!.javaClass)

        PIN.forEach { app.tap(it.toString()) }
        // The pause gives the unlock time to finish before the top activity is compared.
        app.settle(500)
        assertSame(home, app.top)
    }

    /**
     * The timer counts on Dispatchers.Default, in real time; here it counts on the main looper,
     * whose clock the test moves on, so a minute passes at once. Everything else is as the app
     * wires it.
     */
    private fun useLooperClockForThePinTimer() {
        val useCase = get<PinTimerUseCase>(PinTimerUseCase::class.java)
        // Reflection replaces the private field named timer; if that field is renamed,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        useCase.javaClass.getDeclaredField("timer").apply { isAccessible = true }.set(useCase, TimerImpl(Dispatchers.Main))
    }

    /** The user leaves the app (home button) and comes back after [seconds]. */
    private fun AppDriver.inBackgroundFor(seconds: Long): AppDriver {
        // AppDriver keeps its screens in a private list named stack; its last entry is the screen
        // on top, and that entry's controller field drives the lifecycle.
        val stack = AppDriver::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(this) as List<*>
        val entry = stack.last()!!
        val controller = entry.javaClass.getDeclaredField("controller").apply { isAccessible = true }.get(entry) as ActivityController<*>
        val looper = shadowOf(Looper.getMainLooper())
        // Pause then stop, and later restart then resume, follow the order the Activity lifecycle
        // runs through when the user leaves and comes back.
        controller.pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        // The app hands "backgrounded" to the timer through a background thread.
        repeat(25) { Thread.sleep(20); looper.idle() }
        // The second idled above plus seconds - 1 gives the total: 1 + 58 = 59 s, or 1 + 60 = 61
        // s. The real-time sleeps in between do not move the looper clock.
        looper.idleFor(Duration.ofSeconds(seconds - 1))
        controller.restart().resume()
        return settle()
    }

    private companion object {
        const val PIN = "123456"
    }
}
