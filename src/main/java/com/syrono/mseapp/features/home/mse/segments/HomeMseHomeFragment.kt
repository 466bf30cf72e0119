/*
 * Shows web home-page content in a WebView, with pull-to-refresh, a loading overlay and an error
 * view that offers a retry. onCreateView binds the views, configures the WebView and subscribes to
 * promotion-modal events. onViewCreated then starts the first load and wires swipe-to-refresh to a
 * reload. The loading and error callbacks handed to setWebViewForMseHomeContent switch the
 * overlay, ad visibility and error view. onResume reports a screen view, and onDestroy destroys
 * the WebView.
 */
package com.syrono.mseapp.features.home.mse.segments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import com.syrono.mseapp.databinding.FragmentHomeMseHomeBinding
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

class HomeMseHomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeMseHomeBinding
    private val TAG = "MseHomeFragment"
    private lateinit var mseHomeWebView: WebView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * Koin's sharedViewModel scopes these two to the host activity, so their state is shared with
     * other fragments there; the viewModel ones belong to this fragment alone.
     */
    private val marketingForMyMseViewModel by sharedViewModel<MarketingForMyMseViewModel>()
    private val cookiesViewModel by viewModel<UserCookiesViewModel>()
    private val animationViewModel by viewModel<AnimationViewModel>()
    private val reviewRequestViewModel by sharedViewModel<ReviewRequestViewModel>()
    private val webContentViewModel by viewModel<WebContentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeMseHomeBinding.inflate(inflater, container, false)
        // Must run after inflate, since it reads the WebView and refresh layout from binding;
        // loadInitialContent later depends on the fields assigned here.
        setUpWebView()
        observeEvents()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialContent()

        swipeRefresh.setOnRefreshListener {
            // Reloads whatever page the WebView is currently showing, not necessarily the initial
            // URL.
            mseHomeWebView.reload()
        }
    }

    override fun onResume() {
        super.onResume()
        marketingForMyMseViewModel.onSendingScreenViewEvent("mse_homepage")
        // The promotion modal is only requested while no review request is in progress, so the two
        // prompts are not raised together.
        if (!reviewRequestViewModel.isRequestingReview) {
            marketingForMyMseViewModel.onShouldShowMyMsePromotionModal()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the WebView is released here; the binding and views are otherwise left as they are.
        teardownWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        mseHomeWebView = binding.mseHomeWebview
        swipeRefresh = binding.mseHomeSwipeRefresh

        // Scripts and DOM storage are enabled because the loaded site is a full web page, not
        // static HTML.
        mseHomeWebView.settings.javaScriptEnabled = true
        mseHomeWebView.settings.domStorageEnabled = true
        mseHomeWebView.settings.userAgentString = UserAgentProviderImpl().getUserAgent()

        mseHomeWebView.setWebViewForMseHomeContent(
            viewModel = webContentViewModel,
            swipeRefresh = swipeRefresh,
            navController = activity?.findNavController(R.id.mse_home_navigation_container),
            tag = TAG,
            onUpdateCounter = marketingForMyMseViewModel::updateCounter,
            updateLoadingState = updateLoadingState(),
            onError = { errorCode -> updateErrorState(binding, errorCode) },
            cookies = cookiesViewModel.getUserCookieConsent(),
            entryPoint = UtmCampaignEntryPoint.HOME,
        )
    }

    private fun observeEvents() {
        marketingForMyMseViewModel.shouldShowPromotionModal.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                MyMsePromotionModal().show(childFragmentManager, "MyMsePromotionModal")
            }
        }
    }

    private fun loadInitialContent() {
        // The overlay is shown before the request starts; the URL load itself runs in the callback
        // passed to the spinner extension, together with the animations setting.
        binding.loadingState.root.visibility = View.VISIBLE
        val spinner: LottieAnimationView =
            binding.loadingState.progressBar.loadingSpinner
        spinner.addWebViewLoadingListenerIfAnimationsEnabled(
            animationViewModel.areAnimationsEnabled(),
        ) {
            mseHomeWebView.appendQueriesAndLoadUrl(
                "https://www.savings-portal.example/",
                UtmCampaignEntryPoint.HOME,
            )
        }
    }

    /**
     * Built once and handed to the WebView setup. For example, true shows the overlay and calls
     * onShouldShowAd(false); false hides it and allows ads.
     */
    private fun updateLoadingState(): ((Boolean) -> Unit) =
        { isLoading ->
            val loadingState = binding.loadingState.root
            loadingState.updateViewState(isLoading)
            marketingForMyMseViewModel.onShouldShowAd(!isLoading)
        }

    private fun updateErrorState(
        binding: FragmentHomeMseHomeBinding,
        errorCode: Int?,
    ) {
        // With no context, as when detached, nothing is shown. A null errorCode is still mapped to
        // a display model.
        context?.let {
            binding.errorState.displayErrorState(it.errorDisplayModelFromErrorCode(errorCode)) { onRetryTapped() }
            binding.mseHomeWebview.visibility = View.GONE
        }
    }

    /**
     * Undoes updateErrorState: the overlay and WebView are made visible again and the error view
     * hidden before reloading.
     */
    private fun onRetryTapped() {
        binding.loadingState.root.updateViewState(true)
        binding.mseHomeWebview.updateViewState(true)
        binding.errorState.hideErrorState()
        binding.mseHomeWebview.reload()
    }

    private fun teardownWebView() {
        try {
            mseHomeWebView.destroy()
        }
        catch (e: UninitializedPropertyAccessException) {
            e.localizedMessage?.let { Log.e("NewsMseHomeFragment", it) }
        }
    }
}
