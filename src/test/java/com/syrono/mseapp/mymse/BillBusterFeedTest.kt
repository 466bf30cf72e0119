package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M5: the Bill Buster feed. */
@RunWith(RobolectricTestRunner::class)
class BillBusterFeedTest {

    @After
    fun noFetchedValues() = noRemoteConfig()

    @Test
    fun feed() {
        freshStart("bill_buster_feature")
        val app = AppDriver().signInNewUser(pin = "123456").myMse("Hi Sam")
        app.tap("Bill Buster").settle(2000)
        println("SCREEN1\n" + app.screen())
        for (t in listOf("Mobile", "Broadband", "Energy", "TrueLayer")) {
            runCatching { app.scrollTo(t) }
            println("SCREEN-$t\n" + app.screen())
        }
    }
}
