/*
 * Shows the onboarding welcome step as a data-bound fragment and moves to the topic-selection step
 * when its view model signals. The binding's bill-buster flag is re-read from the feature toggle
 * repository on every resume and on each emission of the repository's bill-buster flow while the
 * view is started.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.databinding.FragmentMyMseOnboardingWelcomeStepBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMseOnboardingWelcomeStep : Fragment() {
    private lateinit var binding: FragmentMyMseOnboardingWelcomeStepBinding

    private val myMseOnboardingWelcomeStepViewModel by viewModel<MyMseOnboardingWelcomeStepViewModel>()
    private val featureTogglesRepository: FeatureTogglesRepository by inject()

    private var billBusterEnabled =
        featureTogglesRepository.isEnabled("bill_buster_feature")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pans the host window instead of resizing it when the keyboard opens; the safe calls make
        // this do nothing if no activity is attached.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_my_mse_onboarding_welcome_step, container, false
        )
        binding.viewModel = myMseOnboardingWelcomeStepViewModel
        // Tying bindings to the view's lifecycle stops their updates once the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribe to Bill Buster status updates from feature toggle repository
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and begins again with a fresh collect
            // each time it restarts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; each emission only triggers a new read of the
                // toggle by name.
                featureTogglesRepository.billBusterFeature.collect {
                    // Fetch information required for data bindings
                    setBBFeatureFlagDependentFeatures()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetch information required for data bindings
        setBBFeatureFlagDependentFeatures()
        myMseOnboardingWelcomeStepViewModel.onEnterScreen()
    }

    /**
     * Needs binding to be set, which onCreateView does before onViewCreated or onResume can call
     * this.
     */
    internal fun setBBFeatureFlagDependentFeatures() {
        binding.billBusterEnabled = featureTogglesRepository.isEnabled("bill_buster_feature")
    }

    private fun observeViewModel() {
        myMseOnboardingWelcomeStepViewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            // Navigation runs only when getContentIfNotHandled returns non-null; a null result
            // keeps the user on this step.
            it.getContentIfNotHandled()?.run {
                navigateToCategorySelectionStep()
            }
        }
    }

    private fun navigateToCategorySelectionStep() {
        findNavController().navigate(
            MyMseOnboardingWelcomeStepDirections
                .actionMyMseOnboardingWelcomeStepToMyMseOnboardingChooseTopicsStepFragment()
        )
    }
}
