/*
 * Shows a web page in a WebView inside a swipe-to-refresh layout, swapping in loading and error
 * overlays through callbacks. onCreateView inflates the binding, turns on JavaScript, sets the
 * user agent and hands the WebView to setWebViewForMseHomeContent, passing this fragment's loading
 * and error handlers as callbacks. onViewCreated then starts the first load and makes
 * pull-to-refresh reload the page. onResume records a screen view and may ask for a promotion
 * modal, which the observer set up in onCreateView then shows. The lateinit views are set in
 * onCreateView, so onViewCreated and the callbacks rely on that having run first.
 */
package com.syrono.mseapp.features.home.mse.segments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import com.syrono.mseapp.databinding.FragmentHomeMseWeeklyEmailBinding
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

class WeeklyEmailMseHomeFragment : Fragment() {
    /**
     * Used as the log tag here and also passed into the WebView setup.
     */
    private val TAG = "WeeklyEmailFragment"

    private        lateinit var weeklyEmailWebView: WebView
    private        lateinit var swipeRefresh: SwipeRefreshLayout
    private        lateinit var binding: FragmentHomeMseWeeklyEmailBinding
    /**
     * sharedViewModel gives the activity-scoped instance, so these two hold state shared beyond
     * this fragment, while the viewModel ones below belong to this fragment alone.
     */
    private val marketingForMyMseViewModel: MarketingForMyMseViewModel by sharedViewModel()
    private val reviewRequestViewModel: ReviewRequestViewModel by sharedViewModel()
    private val cookiesViewModel: UserCookiesViewModel by viewModel()
    private val animationViewModel: AnimationViewModel by viewModel()
    private val webContentViewModel: WebContentViewModel by viewModel()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeMseWeeklyEmailBinding.inflate(inflater, container, false)
        weeklyEmailWebView = binding.weeklyEmailWebview

        with(weeklyEmailWebView) {
            settings.javaScriptEnabled = true
            settings.userAgentString = UserAgentProviderImpl().getUserAgent()
        }

        swipeRefresh = binding.weeklyEmailSwipeRefresh
        weeklyEmailWebView.setWebViewForMseHomeContent(
            webContentViewModel,
            swipeRefresh,
            activity?.findNavController(R.id.mse_home_navigation_container),
            TAG,
            marketingForMyMseViewModel::updateCounter,
            ::updateLoadingStateVisibility,
            ::updateErrorState,
            cookiesViewModel.getUserCookieConsent(),
            UtmCampaignEntryPoint.WEEKLY_EMAIL
        )

        marketingForMyMseViewModel.shouldShowPromotionModal.observe(
            viewLifecycleOwner,
            Observer {
                // The modal opens only when getContentIfNotHandled returns content, and a null
                // result skips it.
                if (it.getContentIfNotHandled() != null) {
                    MyMsePromotionModal().show(childFragmentManager, "MyMsePromotionModal")
                }
            }
        )

        return binding.root
    }

    @VisibleForTesting
    internal        fun updateLoadingStateVisibility(isVisible: Boolean) {
        binding.loadingState.root.updateViewState(isVisible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here because loadInitialContent uses the binding and WebView that
        // onCreateView has just set.
        loadInitialContent()

        swipeRefresh.setOnRefreshListener {
            // reload fetches the page the WebView currently shows, so a refresh keeps the URL with
            // its appended queries instead of rebuilding it.
            weeklyEmailWebView.reload()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Catches the case where the fragment is destroyed before onCreateView ever set the
        // WebView, so the lateinit read would throw.
        try {
            weeklyEmailWebView.destroy()
        } catch (e: UninitializedPropertyAccessException) {
            // Webview has not been initialised yet.
            Log.e(TAG, "Unable to access webview as it is not yet initialised.")
        }
    }

    override fun onResume() {
        super.onResume()
        marketingForMyMseViewModel.onSendingScreenViewEvent("mse_trending")
        // No promotion modal is requested while isRequestingReview is true.
        if (!reviewRequestViewModel.isRequestingReview) {
            marketingForMyMseViewModel.onShouldShowMyMsePromotionModal()
        }
    }

    private fun loadInitialContent() {
        // The overlay is shown before loading. The URL load itself runs inside the lambda given to
        // the spinner helper, along with whether animations are enabled.
        binding.loadingState.root.isVisible = true
        binding.loadingState.progressBar.loadingSpinner.addWebViewLoadingListenerIfAnimationsEnabled(
            animationViewModel.areAnimationsEnabled()
        ) {
            weeklyEmailWebView.appendQueriesAndLoadUrl("https://www.savings-portal.example/latesttip/", UtmCampaignEntryPoint.WEEKLY_EMAIL)
        }
    }

    @VisibleForTesting
    internal fun updateErrorState(errorCode: Int?) {
        // With no context, for example when the fragment is detached, nothing happens. Otherwise
        // an error view is built from the code, which may be null, and the WebView is hidden
        // behind it.
        context?.let {
            binding.errorState.displayErrorState(
                model = it.errorDisplayModelFromErrorCode(errorCode),
                onActionTapped = {
                    onRetryTapped()
                })
            binding.weeklyEmailWebview.updateViewState(shouldShowView = false)
        }
    }

    private fun onRetryTapped() {
        // Undoes updateErrorState by showing the loading overlay and WebView again and hiding the
        // error, and only then reloads the page.
        binding.loadingState.root.updateViewState(shouldShowView = true)
        binding.weeklyEmailWebview.updateViewState(shouldShowView = true)
        binding.errorState.hideErrorState()
        binding.weeklyEmailWebview.reload()
    }
}
