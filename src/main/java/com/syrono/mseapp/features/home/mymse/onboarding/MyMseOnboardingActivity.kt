/*
 * Hosts a three-step onboarding flow in a nested navigation container and keeps a shared toolbar
 * view model in step with it. The binding gets the toolbar model so the layout can bind to it, and
 * the model's back, close and next events become pop, finish or navigate calls on the child
 * controller. Each destination change writes a "step n of 3" title into the model and passes it
 * the destination id. The destination listener is added in onCreate and removed in onDestroy.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.databinding.ActivityMyMseOnboardingBinding
import com.syrono.mseapp.extensions.findChildNavController
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMseOnboardingActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Total used in the step title; it must match the number of destinations that idToIndex
         * maps.
         */
        const val NUMBER_OF_STEPS = 3

        fun start(context: Context) {
            val intent = Intent(context, MyMseOnboardingActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val toolbarModel by viewModel<OnboardingToolbarViewModel>()
    private lateinit var binding: ActivityMyMseOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyMseOnboardingBinding.inflate(layoutInflater).apply {
            // Data binding needs a lifecycle owner to observe LiveData from the toolbar model.
            lifecycleOwner = this@MyMseOnboardingActivity
            toolbarModel = this@MyMseOnboardingActivity.toolbarModel
        }
        setContentView(binding.root)
        // If no controller is found, no listener is added and the toolbar title is never set.
        navController()?.addOnDestinationChangedListener(this)
        observeEvents()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops the controller from calling into a destroyed activity.
        navController()?.removeOnDestinationChangedListener(this)
    }

    private fun observeEvents() {
        observeEvent(toolbarModel.navigateToPreviousView) {
            navController()?.popBackStack()
        }
        observeEvent(toolbarModel.closeView) {
            finish()
        }
        observeEvent(toolbarModel.navigateToNextView) {
            // Next only acts on the choose-topics step; on the welcome or connect step the event
            // is ignored.
            val currentStep = navController()?.currentDestination?.id
            if (currentStep == R.id.myMseOnboardingChooseTopicsStepFragment) {
                navController()?.navigate(MyMseOnboardingChooseTopicsStepFragmentDirections.actionMyMseOnboardingChooseTopicsStepFragmentToMyMseOnboardingConnectStepFragment())
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // For the choose-topics destination the string is formatted with 2 and 3.
        toolbarModel.screenTitle.value = getStepTitle(destination.id)
        toolbarModel.onDestinationChange(destination.id)
    }

    private fun getStepTitle(destinationId: Int): String {
        return resources.getString(R.string.step_x_of_y).format(idToIndex(destinationId), NUMBER_OF_STEPS)
    }

    private fun idToIndex(destinationId: Int): Int {
        // Any id not listed falls back to step 1.
        return when (destinationId) {
            R.id.myMseOnboardingWelcomeStep -> 1
            R.id.myMseOnboardingChooseTopicsStepFragment -> 2
            R.id.myMseOnboardingConnectStepFragment -> 3
            else -> 1
        }
    }

    private fun navController(): NavController? = findChildNavController(
        R.id.onboarding_navigation_container
    )

}
