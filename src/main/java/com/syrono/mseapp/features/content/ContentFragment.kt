/*
 * Shows a web article in a WebView, reading its URL, title, linked tool and entry point from the
 * host activity's intent extras or from fragment arguments. onCreateView configures the WebView,
 * shows the loading overlay and asks WebContentViewModel for auth headers; the page itself loads
 * only when headersReceivedEvent delivers them. WebViewForContent, installed as the WebViewClient,
 * calls back into this fragment for loading state, page-title analytics, the linked-tool button
 * and errors. Back presses, toolbar up and bottom-tab reselection step back through WebView
 * history or close the screen, and scrolling hides or shows the toolbar and bottom navigation.
 */
package com.syrono.mseapp.features.content

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrono.mseapp.R
import com.syrono.mseapp.analytics.UserContentAnalyticsViewModel
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.utils.PAGE_TITLE_MAX_LENGTH
import com.syrono.mseapp.core.utils.limitingLengthOfString
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import com.syrono.mseapp.databinding.FragmentContentBinding
import com.syrono.mseapp.extensions.addWebViewLoadingListenerIfAnimationsEnabled
import com.syrono.mseapp.extensions.setUpCookiesForWebView
import com.syrono.mseapp.extensions.updateViewState
import com.syrono.mseapp.features.cookieconsent.UserCookiesViewModel
import com.syrono.mseapp.features.reviewrequest.ReviewRequestViewModel
import com.syrono.mseapp.features.tool.ToolActivity
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.BottomNavigationHelper
import com.syrono.mseapp.utils.ui.animations.AnimationViewModel
import com.syrono.mseapp.utils.webview.displayErrorState
import com.syrono.mseapp.utils.webview.errorDisplayModelFromErrorCode
import com.syrono.mseapp.utils.webview.hideErrorState
import com.syrono.mseapp.utils.webview.WebViewAdditionalInfo
import com.syrono.mseapp.utils.webview.WebViewForContent
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContentFragment : Fragment() {
    private val TAG = "ContentFragment"

    private val contentViewModel: ContentViewModel by viewModel()
    private val webContentViewModel: WebContentViewModel by viewModel()
    private val contentAnalyticsViewModel: UserContentAnalyticsViewModel by viewModel()
    private val cookiesViewModel: UserCookiesViewModel by viewModel()
    private val animationViewModel: AnimationViewModel by viewModel()
    private val reviewRequestViewModel: ReviewRequestViewModel by viewModel()
    private val contentToolbarHelper: ContentToolbarHelper by inject()
    private val bottomNavigationHelper: BottomNavigationHelper by inject()
    private val environment by inject<Environment>()

    private lateinit var contentWebView: WebView
    private lateinit var binding: FragmentContentBinding
    private lateinit var webViewForContent: WebViewForContent

    private var myMseCardTitle: String? = null
    private var url : String? = null
    private var linkedTool: String? = null
    private var linkedToolName: String? = null
    private var showMenu: Boolean = false
    private var referer : String? = null
    private var entryPoint : UtmCampaignEntryPoint? = null
    /**
     * Enabled from construction and registered in onAttach; goes back in WebView history first and
     * closes the screen only when there is none.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if( contentWebView.canGoBack()) {
                contentWebView.goBack()
            }else {
                closeContentFragment()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentBinding.inflate(layoutInflater)

        // Must run before setUpContentWebView, because url and linkedTool are handed to
        // WebViewForContent when it is constructed.
        buildScreenInfoFromIntent()
        // The floating button starts hidden; only launchLinkedTool can show it.
        binding.linkedToolFloatingButton.root.updateViewState(shouldShowView = false)

        // Assigns contentWebView and webViewForContent, which the header observer, toolbar build,
        // onScroll and setOnDownloadListener below all read.
        setUpContentWebView()
        reviewRequestViewModel.onVisitArticle()
        // Does not load the URL; it only shows loading and sets up the header request whose answer
        // arrives through the observer below.
        loadInitialContent()

        // When headers arrive, the page loads with the referer, entry point and headers together;
        // a null url becomes an empty string.
        webContentViewModel.headersReceivedEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { headers ->
                webViewForContent.loadInitialContent(url ?: "", WebViewAdditionalInfo(referer, entryPoint, headers))
            }
        }

        // The toolbar gets both the history-aware back action and the close action.
        contentToolbarHelper.build(
            binding = binding.toolbar,
            activity = requireActivity(),
            webView = contentWebView,
            type = "article",
            onNavigateBack = ::onSupportNavigateUp,
            onCloseListener = ::closeContentFragment)

        onScroll()
        onNavTabReselected()
        setOnDownloadListener(contentWebView)
        return binding.root
    }

    private fun onNavTabReselected() {
        // Reselecting the current bottom tab closes the article outright, ignoring WebView
        // history.
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setOnItemReselectedListener{
            closeContentFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a tool or another app logs the screen view
        // again.
        contentViewModel.onSendingScreenViewEvent("article_screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forced show so a bar hidden by scrolling does not stay hidden after this screen goes
        // away.
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.let {
            bottomNavigationHelper.animateShowBottomNavigation(it, forced = true)
        }
        // Replaces the reselect listener with an empty one so reselection stops closing this
        // destroyed fragment.
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setOnItemReselectedListener {

        }
        url = null
        contentWebView.destroy()
        // Disabling and removing the callback lets back presses reach the dispatcher's other
        // handlers.
        callback.isEnabled = false
        callback.remove()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setOnBackPressedListener()
    }

    /**
     * Hosted by ContentActivity, the whole activity finishes; otherwise this destination is popped
     * from the nav back stack.
     */
    internal fun closeContentFragment() {
        if(activity is ContentActivity)
            activity?.finish()
        else
            findNavController().popBackStack()
    }

    internal fun onSupportNavigateUp(): Boolean {
        if(contentWebView.canGoBack()) {
            contentWebView.goBack()
        }else {
            closeContentFragment()
        }
        // Always reports the up action as handled.
        return true
    }

    private fun setOnBackPressedListener() {
        // Passing this fragment as lifecycle owner ties the callback to the fragment's lifecycle;
        // onDestroy also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    private fun buildScreenInfoFromIntent() {
        // Each value prefers the activity's intent extras and falls back to arguments;
        // Bundle.getString returns null for a missing key, so the fallback works per key.
        myMseCardTitle = activity?.intent?.extras?.getString("title") ?: arguments?.getString("title")
        url = activity?.intent?.extras?.getString("contentUrl") ?: arguments?.getString("contentUrl")
        linkedTool = activity?.intent?.extras?.getString("linkedToolUrl") ?: arguments?.getString("linkedToolUrl")
        linkedToolName = activity?.intent?.extras?.getString("linkedToolTitle") ?: arguments?.getString("linkedToolTitle")
        // Bundle.getBoolean returns false for a missing key, so arguments are consulted only when
        // the intent has no extras at all.
        showMenu = activity?.intent?.extras?.getBoolean("showsMenu") ?:
                arguments?.getBoolean("showsMenu") ?: false
        entryPoint = activity?.intent?.extras?.getSerializable("entry_point") as UtmCampaignEntryPoint? ?: arguments?.getSerializable("entry_point") as UtmCampaignEntryPoint?
        referer = activity?.intent?.extras?.getString("refererUrl")
        Log.d("DeepLink:ContentFragment", "referer: $referer")
    }

    private fun setUpContentWebView() {
        binding.contentWebview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.userAgentString = UserAgentProviderImpl().getUserAgent()
            // The binding's WebView is stored for the callback, scroll and download listeners.
            contentWebView = binding.contentWebview
            // set up cookies
            val cookieManager = CookieManager.getInstance()
            // Cookies are configured according to the user's stored consent.
            cookieManager.setUpCookiesForWebView(this, cookiesViewModel.getUserCookieConsent())

            // Fragment methods are passed as function references, so WebViewForContent drives this
            // fragment's UI through them.
            webViewForContent = WebViewForContent(
                requireContext(),
                webView = contentWebView,
                contentUrls = this@ContentFragment.url,
                linkToolUrl = linkedTool,
                onSendingAnalyticsEvent = ::onSendingPageTitleToAnalytics,
                updateLoadingState = ::onWebViewLoadingState,
                showFloatingButton = ::launchLinkedTool,
                additionalTrustedUrls = environment.trustedExternalUrls,
                errorHandler = ::onContentError,
                userAgentProvider = UserAgentProviderImpl(),
                webContentViewModel = webContentViewModel)

            webViewClient = webViewForContent
        }
    }

    /**
     * Shows or hides the loading overlay; once loading ends the toolbar is refreshed from the
     * WebView's current state.
     */
    internal fun onWebViewLoadingState(isLoading: Boolean) {
        binding.loadingState.root.updateViewState(shouldShowView = isLoading)
        if(!isLoading) {
            contentToolbarHelper.webViewChanged(contentWebView, "article")
        }
    }

    internal fun onSendingPageTitleToAnalytics(title: String?) {
        // The card title from the intent or arguments wins over the page's own title. Example:
        // myMseCardTitle null and title "Budget tips" gives "Budget tips"; both null gives "".
        val pageTitle = myMseCardTitle ?: title ?: ""
        recordViewContentAnalyticsEvent(pageTitle)
    }

    private fun recordViewContentAnalyticsEvent(title: String) {
        // The title is cut by limitingLengthOfString to PAGE_TITLE_MAX_LENGTH before sending.
        val parameters = mapOf(
            "page_title" to title.limitingLengthOfString(PAGE_TITLE_MAX_LENGTH)
        )
        contentViewModel.onSendingEvent("view_content", parameters)
    }

    private fun loadInitialContent() {
        // The overlay is shown at once, before any header request or page load.
        binding.loadingState.root.visibility = View.VISIBLE
        binding.loadingState.setShouldShow(true)
        contentAnalyticsViewModel.recordUserOpenedUrl(url = url ?: "")
        // Receives the animations flag and a lambda that requests auth headers; their arrival
        // triggers the observer in onCreateView.
        binding.loadingState.progressBar.loadingSpinner.addWebViewLoadingListenerIfAnimationsEnabled(
            animationViewModel.areAnimationsEnabled()
        ) {
            webContentViewModel.getAuthHeadersIfAvailable()
        }
    }

    internal fun launchLinkedTool(shouldShowFloatingButton: Boolean) {
        // The button appears only when a linked tool URL exists and the caller asks for it; every
        // other case hides it.
        if(linkedTool != null && shouldShowFloatingButton == true) {
            binding.linkedToolFloatingButton.root.updateViewState(shouldShowFloatingButton)
            binding.linkedToolName = linkedToolName
            binding.linkedToolFloatingButton.setClickListener {
                // linkedTool is read again at click time, so the tool opened is the current value.
                linkedTool?.let {
                    ToolActivity.startToolActivity(requireContext(), linkedTool = it)
                }
            }
        } else {
            binding.linkedToolFloatingButton.root.updateViewState(shouldShowView = false)
        }
    }

    internal fun onContentError(errorCode: Int?, errorMessage: String?) {
        Log.e(TAG, "webViewClient - Error: ${errorCode}, message: $errorMessage")
        // The nullable error code is mapped to a display model, and its action button is wired to
        // retry.
        binding.errorState.displayErrorState(
            model = requireContext().errorDisplayModelFromErrorCode(errorCode),
            onActionTapped = ::onRetryTapped
        )
    }

    /**
     * Reloads the page, brings back the loading overlay and clears the error view.
     */
    internal fun onRetryTapped() {
        binding.contentWebview.reload()
        binding.loadingState.root.updateViewState(shouldShowView = true)
        binding.errorState.hideErrorState()
    }

    companion object {
        /**
         * The getter builds new NavOptions on each access: slide in from the right on enter, out
         * to the left on exit, out to the right on pop.
         */
        val contentNavOptions: NavOptions
            get() = NavOptions
                .Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setPopExitAnim(R.anim.slide_out_right)
                .setExitAnim(R.anim.slide_out_left)
                .build()
    }

    private fun onScroll() {
        contentWebView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val resources = activity?.resources ?: return@setOnScrollChangeListener
            val deltaY = scrollY - oldScrollY
            // A 20 dp threshold in pixels. Example: density 2.0 gives 40 px; a 50 px scroll down
            // hides the bars, 50 px up shows them, anything within 40 px either way does nothing.
            val threshold = (20 * resources.displayMetrics.density).toInt()
            when {
                deltaY > threshold -> {
                    contentToolbarHelper.hide(binding.toolbar)
                    activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.let {
                        bottomNavigationHelper.animateHideBottomNavigation(it)
                    }
                }
                deltaY < -threshold -> {
                    contentToolbarHelper.show(binding.toolbar)
                    activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.let {
                        // Unlike the forced show in onDestroy, this one passes forced = false.
                        bottomNavigationHelper.animateShowBottomNavigation(it, forced = false)
                    }
                }
            }
        }
    }

    private fun setOnDownloadListener(webView: WebView) {
        // Downloads try a quick-view handler for the URL and MIME type, and fall back to a plain
        // view of the URL.
        webView.setDownloadListener { url, _, _, mimetype, _ ->
            val filePickerIntent = Intent(Intent.ACTION_QUICK_VIEW)
            filePickerIntent.setDataAndType(Uri.parse(url), mimetype)

            // A null context or no resolving activity both send the download to the ACTION_VIEW
            // fallback.
            if (webView.context?.packageManager?.let { filePickerIntent.resolveActivity(it) } != null) {
                startActivity(filePickerIntent)
            } else {
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.data = Uri.parse(url)
                // ACTION_VIEW is started without resolving first, so a missing handler is caught
                // and logged rather than crashing.
                try {
                    startActivity(viewIntent)
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, "No activity found to view download", e)
                }
            }
        }
    }
}
