/*
 * Hosts the open banking navigation graph and routes redirects that carry an authorisation code
 * into the open banking callback destination. Both a launching intent (checked in onStart) and an
 * intent delivered to a running instance (onNewIntent) go through the same check. The binding is
 * created in onCreate, so it exists before either path navigates. The companion builds a plain
 * intent with no data to start the flow.
 */
package com.syrono.mseapp.features.openbanking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ActivityOpenBankingBinding
import com.syrono.mseapp.extensions.catchNullString
import com.syrono.mseapp.features.pin.BaseTimerActivity

/**
 * The first constant is the query parameter read from the redirect URI. The second is the bundle
 * key under which the code is passed to the callback destination.
 */
private const val codeParam = "code"
private const val obCode = "obCode"

class OpenBankingActivity : BaseTimerActivity() {

    private lateinit var binding: ActivityOpenBankingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenBankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigateToOpenBankingVerifierIfIntentHasCorrectData(intent)
    }

    override fun onStart() {
        super.onStart()
        navigateToOpenBankingVerifierIfIntentHasCorrectData(intent)
        // Clearing the data after handling it means a later onStart on the same intent finds no
        // code and does not navigate to the callback again.
        intent.data = null
    }

    /**
     * This is a chain of null-checks: intent data, then the "code" query parameter, then
     * catchNullString, then the bundle. A missing value at any step skips navigation without any
     * error. For example, a URI with ?code=abc navigates with obCode = "abc".
     */
    private fun navigateToOpenBankingVerifierIfIntentHasCorrectData(intent: Intent) {
        intent.data?.let { data ->
            data.getQueryParameter(codeParam)?.let { code ->
                code.catchNullString()?.let { nonNullCode ->
                    bundleOf(obCode to nonNullCode)?.let { openingBankingCode ->
                        binding
                            .openBankingNavContainer
                            .findNavController()
                            .navigate(
                                R.id.action_global_open_banking_callback,
                                openingBankingCode
                            )
                    }
                }
            }
        }
    }

    companion object {
        fun buildActivity(context: Context) = Intent(context, OpenBankingActivity::class.java)

        fun startOpenBankingFlow(context: Context) {
            context.startActivity(buildActivity(context))
        }
    }
}
