/*
 * Shows a loading layout, waits 750 ms in a main-thread coroutine, then calls the view model's
 * onScreenDisplayed. When the view model's goToNextScreen event arrives, the screen launches that
 * destination through AppNavigator and finishes the host activity. Pausing the screen navigates
 * up.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.application.navigation.AppNavigator
import com.syrono.mseapp.databinding.FragmentSkipSignUpBinding
import com.syrono.mseapp.features.authentication.initialOnboarding.SkipSignUpLoadingScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SkipSignUpLoadingScreen: Fragment() {
    private lateinit var binding: FragmentSkipSignUpBinding
    private val viewModel: SkipSignUpLoadingScreenViewModel by viewModel()
    private val navigator: AppNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSkipSignUpBinding.inflate(layoutInflater)
        // Only a non-null contentIfNotHandled triggers navigation, and that content is the
        // destination handed to the navigator.
        viewModel.goToNextScreen.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.run {
                activity?.let { navigator.launchToDestination(it, this) }
                // The activity is finished after launching the destination, so it is not left
                // behind the new screen.
                activity?.finish()
            }
        }
        CoroutineScope(Dispatchers.Main).launch {
            delay(750)
            viewModel.onScreenDisplayed()
        }
        return binding.root
    }

    /**
     * Navigating up on pause takes this screen off the navigation stack, whether or not the
     * delayed call has run yet.
     */
    override fun onPause() {
        super.onPause()

        // Navigate up once this screen is paused
        findNavController().navigateUp()
    }
}
