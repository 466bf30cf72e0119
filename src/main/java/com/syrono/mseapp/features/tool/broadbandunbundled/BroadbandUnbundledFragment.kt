/*
 * Hosts a web-based broadband tool inside a WebView and forwards what happens there to
 * BroadbandUnbundledViewModel, reacting to the one-off events that view model emits. onCreateView
 * sets up the binding, the observers, back handling and the toolbar, then asks the view model to
 * start the tool. When the start event arrives with an initial URL, a BroadbandUnbundledWebView
 * client is built and attached. That client reports search input, loading changes and errors back
 * through the private callbacks. Back press, toolbar close, and back navigation with no web
 * history all call onExitTool, and the exit event pops the navigation back stack.
 */
package com.syrono.mseapp.features.tool.broadbandunbundled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentBroadbandUnbundledBinding
import com.syrono.mseapp.extensions.updateViewState
import com.syrono.mseapp.features.content.ContentToolbarHelper
import com.syrono.mseapp.features.cookieconsent.UserCookiesViewModel
import com.syrono.mseapp.features.tool.toolparentfragment.ToolParentFragment
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.webview.displayErrorState
import com.syrono.mseapp.utils.webview.errorDisplayModelFromErrorCode
import com.syrono.mseapp.utils.webview.hideErrorState
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BroadbandUnbundledFragment : ToolParentFragment() {

    /**
     * Assigned in onCreateView, and every other member reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: FragmentBroadbandUnbundledBinding
    private val viewModel: BroadbandUnbundledViewModel by viewModel()
    private val cookiesViewModel: UserCookiesViewModel by viewModel()
    private val webContentViewModel: WebContentViewModel by viewModel()
    private val contentToolbarHelper: ContentToolbarHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_broadband_unbundled, container, false
        )

        setViewModelObservers()

        // Registered with this fragment as lifecycle owner, so it stops when the fragment is
        // destroyed. A system back press leaves the tool at once instead of stepping back through
        // web history as onNavigateBack does.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onExitTool()
        }

        // Observers are attached first, so the events this call triggers already have handlers.
        viewModel.onStartTool()

        contentToolbarHelper.build(
            binding.toolbar,
            requireActivity(),
            binding.broadbandUnbundledWebView,
            type = "tool",
            onNavigateBack = ::onNavigateBack,
            onCloseListener = { viewModel.onExitTool() }
        )

        binding.broadbandUnbundledViewModel = viewModel
        // Using the view lifecycle rather than the fragment's keeps layout bindings from updating
        // a destroyed view.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    private fun setViewModelObservers() {
        viewModel.onExitBroadbandUnbundled.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        }

        viewModel.onErrorLoadingTool.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The close button's action is empty, so tapping it only dismisses the dialog and
                // the tool stays open.
                AlertDialogFragment.newInstance(
                    titleRes = R.string.page_load_error_title,
                    bodyRes = R.string.page_load_error_body
                )
                    .setPositiveEvent({}, R.string.close)
                    .show(parentFragmentManager, "PageLoadError")
            }
        }

        viewModel.onStartBroadbandUnbundled.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { initialUrl ->
                binding.broadbandUnbundledWebView.apply {
                    // A new client is created for each start event and replaces any client already
                    // set on the WebView.
                    webViewClient = setBroadbandUnbundledWebview(initialUrl)
                }
            }
        }
    }

    /**
     * The lambda drops the error's second argument, so onError receives only the code.
     */
    private fun setBroadbandUnbundledWebview(initialUrl: String): BroadbandUnbundledWebView =
        BroadbandUnbundledWebView(
            context,
            binding.broadbandUnbundledWebView,
            initialUrl,
            ::onSearchHandled,
            ::updateLoadingState,
            UtmCampaignEntryPoint.TOOLS,
            { errorCode, _ -> onError(errorCode) },
            UserAgentProviderImpl(),
            cookiesViewModel.getUserCookieConsent(),
            webContentViewModel = webContentViewModel,
        )

    private fun onSearchHandled(location: String?, currentProvider: String?) {
        viewModel.onCatchingUserInput(location, currentProvider)
    }

    private fun updateLoadingState(isLoading: Boolean) {
        // The view model is not told the loading value. The toolbar is refreshed only once a page
        // finishes loading, so it reflects the page that ended up displayed.
        viewModel.onUpdateLoadingState()
        if (!isLoading) {
            contentToolbarHelper.webViewChanged(binding.broadbandUnbundledWebView, "tool")
        }
    }

    /**
     * requireContext throws IllegalStateException once the fragment is detached. An error reported
     * late by the WebView is then ignored instead of crashing.
     */
    private fun onError(errorCode: Int?): Unit = try {
        binding.errorState.displayErrorState(
            requireContext().errorDisplayModelFromErrorCode(errorCode),
            onActionTapped = ::onRetryTapped
        )
        binding.broadbandUnbundledWebView.updateViewState(shouldShowView = false)
    } catch (_: IllegalStateException) {
        // no-op
    }

    private fun onRetryTapped() {
        // The WebView is shown again before reloading, and the error panel is hidden afterwards.
        binding.broadbandUnbundledWebView.updateViewState(shouldShowView = true)
        binding.broadbandUnbundledWebView.reload()
        binding.errorState.hideErrorState()
    }

    private fun onNavigateBack() {
        // Steps back within the WebView history first. Only an empty history exits the tool.
        if (binding.broadbandUnbundledWebView.canGoBack()) {
            binding.broadbandUnbundledWebView.goBack()
        } else {
            viewModel.onExitTool()
        }
    }
}
