/*
 * Shows search results in a WebView inside a navigation destination. onCreateView inflates the
 * layout, sets up the WebView, registers this fragment as a navigation listener, watches for the
 * promotion modal event and builds the toolbar. onViewCreated then shows the loading animation and
 * loads the search URL once the spinner starts. WebView loading callbacks switch the loading view
 * and refresh the toolbar when a page finishes. Leaving this destination notifies the shared
 * search view model, and onDestroy destroys the WebView and removes the listener.
 */
package com.syrono.mseapp.features.home.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import com.syrono.mseapp.databinding.FragmentSearchResultsBinding
import com.syrono.mseapp.extensions.addWebViewLoadingListenerIfAnimationsEnabled
import com.syrono.mseapp.extensions.updateViewState
import com.syrono.mseapp.features.content.ContentToolbarHelper
import com.syrono.mseapp.features.cookieconsent.UserCookiesViewModel
import com.syrono.mseapp.features.marketingmymse.MarketingForMyMseViewModel
import com.syrono.mseapp.features.marketingmymse.MyMsePromotionModal
import com.syrono.mseapp.features.reviewrequest.ReviewRequestViewModel
import com.syrono.mseapp.utils.ui.animations.AnimationViewModel
import com.syrono.mseapp.utils.webview.appendQueriesAndLoadUrl
import com.syrono.mseapp.utils.webview.setWebViewForMseSearchContent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("SetJavaScriptEnabled")
class SearchResultFragment : Fragment(), OnDestinationChangedListener {

    /**
     * Set in onCreateView; tearDownResultsWebView catches the case where it was never assigned.
     */
    private lateinit var binding: FragmentSearchResultsBinding

    private val TAG = "SearchResultFragment"
    /**
     * Shared view models are scoped to the host activity, so their state is shared with other
     * fragments rather than owned by this one.
     */
    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()
    private val marketingForMyMseViewModel: MarketingForMyMseViewModel by sharedViewModel()
    private val reviewRequestViewModel: ReviewRequestViewModel by sharedViewModel()
    private val cookiesViewModel: UserCookiesViewModel by viewModel()
    private val animationViewModel: AnimationViewModel by viewModel()

    private val contentToolbarHelper: ContentToolbarHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentSearchResultsBinding.inflate(inflater, container, false)

        setupWebView()
        listenToNavigation()

        marketingForMyMseViewModel.apply {
            // getContentIfNotHandled returns content only once per event, so a re-observed or
            // repeated value does not show the modal a second time.
            shouldShowPromotionModal.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    MyMsePromotionModal().show(childFragmentManager, "MyMsePromotionModal")
                }
            }

        }

        // Toolbar back steps through WebView history before leaving, and close pops the fragment
        // off the back stack.
        contentToolbarHelper.build(
            binding = binding.toolbarBox,
            activity = requireActivity(),
            webView = binding.searchResultsWebview,
            type = "article",
            onNavigateBack = {
                onSupportNavigateUp()
            },
            onCloseListener = {
                finish()
            },
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the binding and WebView are ready when loading starts.
        loadInitialContent()
    }

    override fun onResume() {
        super.onResume()
        searchSharedViewModel.onSendingScreenViewEvent("mse_search")

        // while a review is being requested, don't show the promotion modal
        if (!reviewRequestViewModel.isRequestingReview) {
            marketingForMyMseViewModel.onShouldShowMyMsePromotionModal()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed before this fragment unregisters from navigation.
        tearDownResultsWebView()
        findNavController().removeOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The NavController reports its current destination as soon as a listener is added, so
        // this check keeps registration here from counting as leaving the results.
        if (destination.id != R.id.destination_search_result_fragment) {
            searchSharedViewModel.leavingResults()
        }
    }

    private fun setupWebView() {
        binding.searchResultsWebview.apply {
            settings.javaScriptEnabled = true
            // Every request from this WebView sends the app's own user agent string.
            settings.userAgentString = UserAgentProviderImpl().getUserAgent()

            // Cookie consent is read once, when the WebView is set up, and is not re-read while
            // the fragment is alive.
            setWebViewForMseSearchContent(
                swipeRefresh = binding.searchResultsSwipeRefresh,
                tag = TAG,
                onUpdateCounter = { marketingForMyMseViewModel.updateCounter() },
                updateLoadingState = { onWebViewLoadingState(it) },
                cookies = cookiesViewModel.getUserCookieConsent(),
            )
        }
    }

    /**
     * Called when the webview's loading state changes.
     *
     * Updates the loading indicator and if the page has finished loading updates the toolbar.
     *
     * @param isLoading Is the page currently loading.
     */
    internal fun onWebViewLoadingState(isLoading: Boolean) {
        binding.loadingState.root.updateViewState(isLoading)

        if (!isLoading) {
            contentToolbarHelper.webViewChanged(
                webView = binding.searchResultsWebview,
                type = "article",
            )
        }
    }

    private fun loadInitialContent() {
        // kick off animation (specifically for loading screens)
        binding.loadingState.root.visibility = View.VISIBLE
        // Marks the loading layout as visible to its binding, alongside the root visibility set
        // above.
        binding.loadingState.shouldShow = true

        // Waits for animation to finish before loading content
        binding.loadingState.progressBar.loadingSpinner.addWebViewLoadingListenerIfAnimationsEnabled(
            animationsEnabled = animationViewModel.areAnimationsEnabled(),
            onAnimationStart = {
                binding.searchResultsWebview.appendQueriesAndLoadUrl(
                    url = searchSharedViewModel.popSearchQuery(),
                )
            },
        )
    }

    private fun listenToNavigation() {
        // Removing first keeps the fragment from being registered twice when its view is
        // recreated.
        findNavController().removeOnDestinationChangedListener(this)
        findNavController().addOnDestinationChangedListener(this)
    }

    private fun tearDownResultsWebView() {
        try {
            binding.searchResultsWebview.destroy()
        } catch (e: UninitializedPropertyAccessException) {
            // Logs the problem instead of crashing when the view was never created.
            Log.e(SearchResultFragment::class.simpleName, "Binding not initialised, can't be destroyed")
        }
    }

    internal fun finish() {
        findNavController().popBackStack()
    }

    internal fun onSupportNavigateUp(): Boolean {
        // Returns true in both branches, so the back action always counts as handled here.
        if (binding.searchResultsWebview.canGoBack()) {
            binding.searchResultsWebview.goBack()
        } else {
            finish()
        }
        return true
    }
}
