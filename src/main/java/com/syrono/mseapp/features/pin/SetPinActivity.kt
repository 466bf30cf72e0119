/*
 * Hosts the PIN-setting navigation graph and applies the dark theme on create and on every resume.
 * It also passes the exit mode from its launch intent to ConfirmPinViewModel. buildActivity writes
 * the two intent extras that setUpFlow reads back. canNavigateOut decides whether Back may leave
 * the activity once the graph can no longer navigate up.
 */
package com.syrono.mseapp.features.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController

import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ActivitySetPinBinding
import com.syrono.mseapp.extensions.darkThemeIt
import com.syrono.mseapp.features.pin.confirming.ConfirmPinViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPinActivity : FragmentActivity() {

    lateinit var binding: ActivitySetPinBinding
    var canNavigateOut = false

    private val confirmPinViewModel: ConfirmPinViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        darkThemeIt(binding.root)
        setUpFlow()
    }

    override fun onResume() {
        super.onResume()
        darkThemeIt(binding.root)
    }

    /**
     * navigateUp returns false when the graph has nowhere to go up to. Only then is canNavigateOut
     * checked. If it is false, Back does nothing and the activity stays open.
     */
    override fun onBackPressed() {
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
        if (!binding.setPinNavContainer.findNavController().navigateUp()) {
            if (canNavigateOut) {
                super.onBackPressed()
            }
        }
    }

    private fun setUpFlow() {
        // Both extras default to false when absent, unlike buildActivity, where canNavigateOut
        // defaults to true. An intent without the extras therefore blocks leaving by Back.
        canNavigateOut = intent.getBooleanExtra(CAN_NAV_EXTRA, false)
        val isExitMode = intent.getBooleanExtra(START_FOR_RESULT_EXTRA, false)

        confirmPinViewModel.setExitMode(isExitMode)
    }

    companion object {
        private const val CAN_NAV_EXTRA = "canNavigateOut"
        private const val START_FOR_RESULT_EXTRA = "startForResult"

        fun buildActivity(
            context: Context,
            canNavigateOut: Boolean = true,
            startForResult: Boolean = false
        ): Intent {
            return Intent(context, SetPinActivity::class.java).apply {
                putExtra(CAN_NAV_EXTRA, canNavigateOut)
                putExtra(START_FOR_RESULT_EXTRA, startForResult)
            }
        }
    }
}
