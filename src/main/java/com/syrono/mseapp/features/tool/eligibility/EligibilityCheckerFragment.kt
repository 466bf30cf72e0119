/*
 * Runs an eligibility checker in a web view inside a tool screen. Creating the view binds the view
 * model, wires the toolbar and the system back button to it, starts the tool, and then observes
 * its events. When session details arrive or fail, a checker web client is built with the session
 * (or null), the user's cookie consent, a loading callback and an error callback. Back presses
 * step through the web view's history and exit the tool only when there is none left. Exit events
 * pop the navigation back stack, and load errors replace the web view with an error state whose
 * retry reloads the page.
 */
package com.syrono.mseapp.features.tool.eligibility

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core.eligibility.EligibilitySession
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import com.syrono.mseapp.databinding.FragmentEligibilityCheckerBinding
import com.syrono.mseapp.extensions.updateViewState
import com.syrono.mseapp.features.content.ContentToolbarHelper
import com.syrono.mseapp.features.cookieconsent.UserCookiesViewModel
import com.syrono.mseapp.features.tool.toolparentfragment.ToolParentFragment
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.webview.displayErrorState
import com.syrono.mseapp.utils.webview.errorDisplayModelFromErrorCode
import com.syrono.mseapp.utils.webview.hideErrorState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("SetJavaScriptEnabled")
class EligibilityCheckerFragment : ToolParentFragment() {

    val viewModel: EligibilityCheckerViewModel by viewModel()
    private val cookiesViewModel: UserCookiesViewModel by viewModel()
    val webContentViewModel: WebContentViewModel by viewModel()
    private val contentToolbarHelper: ContentToolbarHelper by inject()

    private lateinit var binding: FragmentEligibilityCheckerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_eligibility_checker, container, false)

        // Passing this fragment as lifecycle owner ties the callback to the fragment, so it stops
        // intercepting the system back button once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onExitTool()
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val screenName = "tool"
        // The toolbar's back action asks the view model to step back, which the navigation-back
        // observer below handles; its exit action leaves the tool directly.
        contentToolbarHelper.build(binding.toolbar,requireActivity(),binding.eligibilityCheckerWebView,screenName, { binding.viewModel?.userPressedBack()},{ binding.viewModel?.onExitTool()})

        // The tool is started before the observers are attached; LiveData keeps its latest value,
        // so an event posted here still reaches them once they observe.
        binding.viewModel?.onStartTool()

        binding.viewModel?.let { viewModelObservers(it) }

        return binding.root
    }

    private fun viewModelObservers(checkerViewModel: EligibilityCheckerViewModel) {
        // Each handler reads contentIfNotHandled, so an event that was already consumed is not
        // acted on again.
        checkerViewModel.onSessionDetailsRetrieved.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { session ->
                binding.eligibilityCheckerWebView.webViewClient =
                    setUpEligibilityCheckerWebView(session)
            }
        }
        checkerViewModel.onSessionDetailsFailed.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                binding.eligibilityCheckerWebView.webViewClient =
                    setUpEligibilityCheckerWebView(null)
            }
        }
        checkerViewModel.onExitChecker.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        }

        checkerViewModel.onNavigateBackEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // Back within the checker walks the web view's own history first, and only on its
                // first page does it exit the tool.
                if (binding.eligibilityCheckerWebView.canGoBack()) {
                    binding.eligibilityCheckerWebView.goBack()
                } else {
                    onNavigationBack()
                }
            }
        }
    }

    private fun onNavigationBack() {
        viewModel.onExitTool()
    }

    /**
     * A new client is built for each session success or failure event and replaces whatever client
     * the web view had.
     */
    private fun setUpEligibilityCheckerWebView(session: EligibilitySession?): EligibilityCheckerWebview {
        val context = context
        val eligibilityCheckerWebView = binding.eligibilityCheckerWebView
        val eligibilityCheckerTitle = requireContext().getString(R.string.eligibility_checker)
        val loadingStateUpdate = updateLoadingState()
        // Consent is read once, when the client is built, so the client does not see a later
        // change to it.
        val cookieConsent = cookiesViewModel.getUserCookieConsent()
        val userAgentProvider = UserAgentProviderImpl()

        return EligibilityCheckerWebview(
            context,
            eligibilityCheckerWebView,
            session,
            eligibilityCheckerTitle,
            loadingStateUpdate,
            { errorCode: Int?, _: String? -> onError(errorCode) },
            cookieConsent,
            userAgentProvider,
            webContentViewModel = webContentViewModel
        )
    }

    private fun onError(errorCode: Int?) {
        // requireContext() can throw here if the error arrives after the fragment has detached,
        // which is why the block is guarded.
        try {
            binding.errorState.displayErrorState(
                requireContext().errorDisplayModelFromErrorCode(errorCode),
                ::onRetryTapped
            )

            binding.eligibilityCheckerWebView.updateViewState(false)
        } catch (e: IllegalStateException) {
            // requireContext() throws when the fragment is not attached
        }
    }

    private fun onRetryTapped() {
        // This undoes onError: the web view's view state is set back to true, the page reloads,
        // and the error panel is hidden.
        binding.eligibilityCheckerWebView.updateViewState(true)
        binding.eligibilityCheckerWebView.reload()
        binding.errorState.hideErrorState()
    }

    /**
     * Returns the callback the web client calls with a Boolean. Every call tells the view model a
     * page loaded, and a false value also refreshes the toolbar for the web view's current page.
     */
    private fun updateLoadingState(): ((Boolean) -> Unit) = {
        viewModel.onPageLoaded()
        if (it.not()) {
            val screenName = "tool"
            contentToolbarHelper.webViewChanged(binding.eligibilityCheckerWebView,screenName)
        }
    }
}
