/*
 * Lets any activity that extends this class open the enter-PIN screen as a modal. On each start it
 * asks the timer view model whether a PIN is due, and the event it emits starts EnterPinActivity
 * in MODAL mode.
 */
package com.syrono.mseapp.features.pin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base class for an Application's activities to execute logic for the global PIN code.
 */
open class BaseTimerActivity : AppCompatActivity() {
    private val pinTimerViewModel by viewModel<PinTimerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pinTimerViewModel.launchPin.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                startActivity(EnterPinActivity.buildEnterPinIntent(this, launchMode = EnterPinLaunchMode.MODAL))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Passes the runtime subclass, not BaseTimerActivity, and runs on every start, including a
        // return from the background.
        pinTimerViewModel.shouldLaunchPin(this::class.java)
    }
}
