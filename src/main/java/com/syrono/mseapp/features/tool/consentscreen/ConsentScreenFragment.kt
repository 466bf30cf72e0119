/*
 * Shows a consent prompt, passes the user's choice to the activity-shared ToolViewModel, and
 * reacts to the events it sends back. Buttons are wired in onCreateView, and observers attach to
 * the view lifecycle in onViewCreated. The ViewModel answers with one of three events: finish the
 * activity, show an error dialog, or pop this screen once consent is stored.
 */
package com.syrono.mseapp.features.tool.consentscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentConsentScreenBinding
import com.syrono.mseapp.extensions.animateReappear
import com.syrono.mseapp.extensions.animateSproutIntoView
import com.syrono.mseapp.features.tool.ToolViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConsentScreenFragment : Fragment() {

    private lateinit var binding: FragmentConsentScreenBinding
    /**
     * sharedViewModel scopes this ViewModel to the host activity, so other fragments on that
     * activity see the same consent state and events.
     */
    private val toolViewModel: ToolViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentConsentScreenBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout observe LiveData against the view's lifecycle,
        // not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setConsentScreenButton()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModelEvents()

        // The content fades back in once the illustration has finished animating
        binding.consentScreenIllustration.animateSproutIntoView(delay = 300L) {
            binding.consentScreenContent.animateReappear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen or from the background is
        // counted again.
        toolViewModel.onSendingScreenViewEvent("tool_consent")
    }

    private fun observeViewModelEvents() {
        with(toolViewModel) {
            // Each observer acts only when contentIfNotHandled returns non-null content; a null
            // result is ignored.
            onCloseTool.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { requireActivity().finish() }
            }
            showErrorMessage.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { showConsentScreenError() }
            }
            onConsentUpdated.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { findNavController().popBackStack() }
            }
        }
    }

    private fun setConsentScreenButton() {
        binding.consentScreenPositiveButton.setOnClickListener { setConsentGiven(true) }
        binding.consentScreenNegativeButton.setOnClickListener { setConsentGiven(false) }
        // Closing the screen counts as refusing consent, the same as the negative button.
        binding.consentScreenIconClose.setOnClickListener { setConsentGiven(false) }
    }

    private fun setConsentGiven(consentFlag: Boolean) {
        toolViewModel.setIsConsentGiven(consentFlag)
    }

    private fun showConsentScreenError() {
        // Pressing OK pops this screen, so after an error the user goes back to the previous
        // destination instead of retrying here.
        AlertDialogFragment.newInstance(R.string.consent_error_header, R.string.consent_error_body)
            .setPositiveEvent(
                positiveEvent = {
                    findNavController().popBackStack()
                },
                positiveText = R.string.ok,
            )
            .show(parentFragmentManager, "ErrorMessage")
    }
}
