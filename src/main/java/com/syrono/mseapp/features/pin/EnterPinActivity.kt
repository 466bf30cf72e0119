/*
 * Shows the PIN flow, choosing the navigation behaviour from a launch mode carried in the starting
 * intent. The companion builds that intent. onCreate sets up the layout and dark theme, reads the
 * mode, and inflates the PIN graph with that mode added as an argument.
 */
package com.syrono.mseapp.features.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ActivityEnterPinBinding
import com.syrono.mseapp.extensions.darkThemeIt
import com.syrono.mseapp.extensions.findChildNavController

/**
 * An activity to switch to a specific pin fragment on startup
 */
class EnterPinActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEnterPinBinding

    private val navController by lazy { findChildNavController(R.id.navContainer) }

    companion object {
        private const val LAUNCH_MODE = "LaunchMode"
        private const val LAUNCHED_MODALLY_KEY = "WasLaunchedModally"

        fun buildEnterPinIntent(
            context: Context,
            launchAsModal: Boolean = true,
            launchMode: EnterPinLaunchMode = EnterPinLaunchMode.DEFAULT,
        ): Intent {
            val intent = Intent(context, EnterPinActivity::class.java)
            intent.putExtra(LAUNCHED_MODALLY_KEY, launchAsModal)
            intent.putExtra(LAUNCH_MODE, launchMode)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        darkThemeIt(binding.root)

        // The cast is to a nullable type, so an intent without this extra falls back to DEFAULT
        // instead of throwing.
        val graphMode: EnterPinLaunchMode = (intent.getSerializableExtra(LAUNCH_MODE) as EnterPinLaunchMode?) ?: EnterPinLaunchMode.DEFAULT
        setStartDestination(graphMode)
    }

    private fun setStartDestination(launchMode: EnterPinLaunchMode) {
        // If no child nav controller is found, no graph is assigned and the container stays empty.
        navController?.let {
            val graph = it.navInflater.inflate(R.navigation.enter_pin_nav)
            // The argument is added before the graph is assigned, because assigning it creates the
            // start destination, which must already see the mode.
            graph.applyLaunchModeArgument(launchMode)
            it.graph = graph
        }
    }

    private fun NavGraph.applyLaunchModeArgument(launchMode: EnterPinLaunchMode) {
        // Because the launch mode is the argument's default value, every destination in the graph
        // can read it without it being passed explicitly.
        addArgument(
            "launchMode",
            NavArgument.Builder().setType(
                NavType.EnumType<EnterPinLaunchMode>(
                    EnterPinLaunchMode::class.java,
                )
            ).setDefaultValue(launchMode).build(),
        )
    }
}
