/*
 * Shows a news web page inside the home section in a JavaScript-enabled WebView, with a loading
 * overlay, an error panel and pull-to-refresh kept in step with it. onCreateView binds the views
 * and passes the WebView helper callbacks for loading visibility, errors and counter updates, so
 * page loads drive that UI through those callbacks. onViewCreated then starts the first load and
 * wires refresh, relying on the lateinit views set in onCreateView. Each resume reports a screen
 * view and may request a promotion modal, and destroy releases the WebView.
 */
package com.syrono.mseapp.features.home.mse.segments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import com.syrono.mseapp.databinding.FragmentHomeMseNewsBinding
import com.syrono.mseapp.extensions.addWebViewLoadingListenerIfAnimationsEnabled
import com.syrono.mseapp.extensions.updateViewState
import com.syrono.mseapp.features.cookieconsent.UserCookiesViewModel
import com.syrono.mseapp.features.marketingmymse.MarketingForMyMseViewModel
import com.syrono.mseapp.features.marketingmymse.MyMsePromotionModal
import com.syrono.mseapp.features.reviewrequest.ReviewRequestViewModel
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.ui.animations.AnimationViewModel
import com.syrono.mseapp.utils.webview.appendQueriesAndLoadUrl
import com.syrono.mseapp.utils.webview.displayErrorState
import com.syrono.mseapp.utils.webview.errorDisplayModelFromErrorCode
import com.syrono.mseapp.utils.webview.hideErrorState
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import com.syrono.mseapp.utils.webview.setWebViewForMseHomeContent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.UninitializedPropertyAccessException

class NewsMseHomeFragment : Fragment() {

    private val TAG = "NewsFragment"

    /**
     * All three are assigned during onCreateView; touching them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeMseNewsBinding
    private lateinit var newsWebView: WebView
    private lateinit var swipeRefresh: SwipeRefreshLayout

    /**
     * These two come from sharedViewModel, so their state outlives this fragment and is shared
     * with other users of the same instance.
     */
    private val marketingForMyMseViewModel: MarketingForMyMseViewModel by sharedViewModel()
    private val reviewRequestViewModel: ReviewRequestViewModel by sharedViewModel()
    private val cookiesViewModel: UserCookiesViewModel by viewModel()
    private val animationViewModel: AnimationViewModel by viewModel()
    private val webContentViewModel: WebContentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeMseNewsBinding.inflate(inflater, container, false)
        setupWebView()
        observeEvents()
        return binding.root
    }

    private fun setupWebView() {
        newsWebView = binding.mseNewsWebview
        newsWebView.settings.javaScriptEnabled = true
        newsWebView.settings.userAgentString = UserAgentProviderImpl().getUserAgent()
        swipeRefresh = binding.mseNewsSwipeRefresh
        newsWebView.setWebViewForMseHomeContent(
            viewModel = webContentViewModel,
            swipeRefresh = swipeRefresh,
            navController = activity?.findNavController(R.id.mse_home_navigation_container),
            tag = TAG,
            onUpdateCounter = marketingForMyMseViewModel::updateCounter,
            updateLoadingState = this::updateLoadingStateVisibility,
            onError = this::updateErrorState,
            cookies = cookiesViewModel.getUserCookieConsent(),
            entryPoint = UtmCampaignEntryPoint.NEWS,
        )
    }

    private fun observeEvents() {
        marketingForMyMseViewModel.shouldShowPromotionModal.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                MyMsePromotionModal().show(
                    childFragmentManager,
                    "MyMsePromotionModal"
                )
            }
        }
    }

    fun updateLoadingStateVisibility(isVisible: Boolean) {
        binding.loadingState.root.updateViewState(isVisible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialContent()
        // Pull-to-refresh reloads the current URL rather than calling loadInitialContent, so this
        // path does not show the loading overlay itself.
        swipeRefresh.setOnRefreshListener {
            newsWebView.reload()
        }
    }

    override fun onResume() {
        super.onResume()
        marketingForMyMseViewModel.onSendingScreenViewEvent("mse_trending")
        // While a review request is in progress, the promotion check is skipped on this resume.
        if (!reviewRequestViewModel.isRequestingReview) {
            marketingForMyMseViewModel.onShouldShowMyMsePromotionModal()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tearDownWebView()
    }

    private fun tearDownWebView() {
        // If onCreateView never ran, newsWebView was never assigned; the catch logs that case
        // instead of crashing onDestroy.
        try {
            newsWebView.destroy()
        } catch (exception: UninitializedPropertyAccessException) {
            Log.e(TAG, "Unable to access webview as it is not yet initialised.")
        }
    }

    private fun loadInitialContent() {
        binding.loadingState.root.isVisible = true
        // The URL is loaded inside the callback given to this helper rather than directly, so when
        // loading starts depends on the helper and the animation setting.
        binding.loadingState.progressBar.loadingSpinner.addWebViewLoadingListenerIfAnimationsEnabled(
            animationsEnabled = animationViewModel.areAnimationsEnabled()
        ) {
            newsWebView.appendQueriesAndLoadUrl(
                url = "https://www.savings-portal.example/news/",
                entryPoint = UtmCampaignEntryPoint.NEWS,
            )
        }
    }

    /**
     * A null errorCode is passed through unchanged to build the display model. The WebView is
     * hidden so that only the error panel shows.
     */
    fun updateErrorState(errorCode: Int?) {
        binding.errorState.displayErrorState(
            requireContext().errorDisplayModelFromErrorCode(
                errorCode = errorCode,
            )
        ) {
            onRetryTapped()
        }
        binding.mseNewsWebview.updateViewState(shouldShowView = false)
    }

    /**
     * Reverses updateErrorState: it shows the loading overlay and the WebView, hides the error
     * panel, then reloads the last requested URL, so the query parameters appended on the first
     * load are kept.
     */
    private fun onRetryTapped() {
        binding.loadingState.root.updateViewState(true)
        binding.mseNewsWebview.updateViewState(true)
        binding.errorState.hideErrorState()
        binding.mseNewsWebview.reload()
    }
}
