/*
 * Runs the app's home screen with its bottom tabs. It decides which tabs exist and which one opens
 * first, sends launch extras and new intents to a tab or an article, and turns one-shot view-model
 * events into dialogs, bottom sheets, a chatbot highlight and an in-app review request. onCreate
 * registers observers first, then inflates the navigation graph, binds the bottom bar, picks the
 * start destination, removes hidden tabs and reads launch extras only on a fresh start. The
 * companion starters write the *_KEY and article extras that onCreate reads, while onNewIntent
 * reads a separate "tab" string extra. Both menu pruning and start selection read the same four
 * flags from getDisplayableBottomTabs.
 */
package com.syrono.mseapp.features.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.ui.setupWithNavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.core.utils.observeModel
import com.syrono.mseapp.databinding.ActivityHomeBinding
import com.syrono.mseapp.extensions.findChildNavController
import com.syrono.mseapp.extensions.getWindowContentView
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.content.SavingContentAfterAuthViewModel
import com.syrono.mseapp.features.content.saving.UpdateContentDialog
import com.syrono.mseapp.features.home.chatbot.ChatbotInfoBottomSheet
import com.syrono.mseapp.features.home.chatbot.ChatbotViewModel
import com.syrono.mseapp.features.home.chatbot.composables.ChatbotHighlight
import com.syrono.mseapp.features.home.forcedupdate.ForcedUpdateScreen
import com.syrono.mseapp.features.home.manualbillentrymodal.ManualBillEntryModal
import com.syrono.mseapp.features.home.ssoaactionmodal.HomeScreenPromotionalItemsViewModel
import com.syrono.mseapp.features.home.ssoaactionmodal.SSOActionModal
import com.syrono.mseapp.features.notifications.reprompt.NotificationRepromptBottomSheet
import com.syrono.mseapp.features.pin.BaseTimerActivity
import com.syrono.mseapp.features.reviewrequest.ReviewRequestViewModel
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.utils.ui.startHomeActivityInSpecificTab
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : BaseTimerActivity() {
    private val viewModel by viewModel<HomeActivityViewModel>()
    private val savingContentAfterAuthViewModel by viewModel<SavingContentAfterAuthViewModel>()
    private val reviewRequestViewModel by viewModel<ReviewRequestViewModel>()
    /**
     * Internal rather than private, so code elsewhere in the module can reach this view model.
     */
    internal val homescreenPromoViewModel by viewModel<HomeScreenPromotionalItemsViewModel>()
    private val chatbotViewModel by viewModel<ChatbotViewModel>()

    private lateinit var binding: ActivityHomeBinding

    /**
     * Lazy and nullable: every use goes through ?., so navigation calls do nothing when the
     * container holds no NavController.
     */
    internal val navController by lazy { findChildNavController(R.id.home_navigation_container) }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the "tab" extra scheme is handled here; the *_KEY extras are read in onCreate
        // through handleDeeplink.
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are registered before navigation setup and before isAppUpToDate runs, so
        // events raised during the rest of onCreate already have a handler.
        observeModels()

        navController?.let { navController ->
            val navGraph = navController.navInflater.inflate(
                R.navigation.home_nav
            )
            binding.bottomNavigation.setupWithNavController(navController)
            // Assigns the inflated graph to the controller as a side effect, because
            // setStartDestination sets navController.graph.
            setStartDestinationBasedOnFlaggedContent(navGraph)
        }

        binding.bottomNavigation.visibility = View.VISIBLE

        setBottomMenuItem()

        // Launch extras survive recreation, so reading them only when there is no saved state
        // stops a rotation from navigating again.
        if (savedInstanceState == null) {
            handleDeeplink()
        }

        viewModel.isAppUpToDate()
    }

    override fun onResume() {
        super.onResume()
        // All three hooks run on every resume, including returning from another activity such as
        // the auth flow.
        savingContentAfterAuthViewModel.onContentSavedAfterAuth()
        reviewRequestViewModel.onReturnToScreen()
        homescreenPromoViewModel.onResume()
    }

    private fun handleDeeplink() {
        with(intent) {
            // Only the presence of a key matters, and the first match wins in the order MSE, My
            // MSE, Tools, Chatbot, Article; the segment or card values stored under the keys are
            // not read here.
            extras?.let {
                if (it.containsKey(MSE_TAB_KEY)) {
                    navController?.navigate(R.id.mse_home_content)
                } else if (it.containsKey(MY_MSE_TAB_KEY)) {
                    navController?.navigate(R.id.my_mse_home_content)
                } else if (it.containsKey(TOOLS_TAB_KEY)) {
                    navController?.navigate(R.id.tools_home_content)
                } else if (it.containsKey(CHATBOT_TAB_KEY)) {
                    navController?.navigate(R.id.bot_home_content)
                } else if (it.containsKey(ARTICLE_URL)) {
                    // getString with a default returns that default both when the key is missing
                    // and when startActivityWithArticle stored a null referer, so
                    // launchContentActivityForLink always receives non-null Strings.
                    it.getString(ARTICLE_URL, "").let { link ->
                        it.getString(REFERER_URL, "").let { referer -> launchContentActivityForLink(link, referer)}
                    }
                }
            }
        }
    }

    private fun observeModels() {
        savingContentAfterAuthViewModel.showSavingSuccessMessage.observe(
            this, Observer { event ->
                event.getContentIfNotHandled()?.let {
                    getWindowContentView()?.let { view ->
                        UpdateContentDialog.showSavedDialog(view) {
                            startHomeActivityInSpecificTab(
                                this,
                                "myMse",
                                "savedContent"
                            )
                        }
                    }
                    // Runs whether or not a window view was found, so the cache is cleared even
                    // when no dialog could be shown.
                    savingContentAfterAuthViewModel.clearCache()
                }
            }
        )

        reviewRequestViewModel.requestReviewFromUser.observe(
            this, Observer { event ->
                event.getContentIfNotHandled()?.let { requestReview() }
            }
        )

        observeEvent(homescreenPromoViewModel.showSSOActionModal) {
            launchSSOActionModal()
        }

        observeEvent(homescreenPromoViewModel.showChatbotHighlight) {
            launchChatbotHighlight()
        }

        observeEvent(homescreenPromoViewModel.dismissChatbotHighlight) {
            binding.chatbotHighlightContainer.visibility = View.GONE
        }

        chatbotViewModel.launchInfoPanelEvent.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let { launchChatbotInformationDialog() }
            }
        )

        homescreenPromoViewModel.showNotificationRepromptDialog.observe(
            this, Observer { event ->
                event.getContentIfNotHandled()?.let { launchNotificationRepromptDialog() }
            }
        )

        observeModel(viewModel.shouldShowForceUpdate) { shouldShow ->
            if (shouldShow!!) {
                ForcedUpdateScreen().show(supportFragmentManager, "ForcedUpdateScreen")
            }
        }

        observeEvent(homescreenPromoViewModel.showManualBillAdvert) {
            launchManualBillEntryAdvert()
        }
        
        observeEvent(homescreenPromoViewModel.launchToRegistration) {
            startActivity(Intent(this, AuthFlowActivity::class.java))
        }

        observeEvent(homescreenPromoViewModel.launchToBillBuster) {
            navController?.graph?.let {
                // The "launchingTool" argument name matches the one that
                // navigateToHomeTabFromIntent builds for the "myMse" tab.
                val bundle = bundleOf("launchingTool" to "billBuster")
                navController?.navigate(R.id.my_mse_home_content, bundle)
            }
        }
    }

    private fun requestReview() {

        val reviewManager = ReviewManagerFactory.create(this)
        // The review request runs asynchronously; the listener below runs once, whether it
        // succeeds or fails.
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result

                reviewManager.launchReviewFlow(this, reviewInfo)
                // The event is sent as soon as the flow is launched, because the task returned by
                // launchReviewFlow is not observed.
                reviewRequestViewModel.onSendingEvent("request_user_review")
            } else {
                Log.e(
                    HomeActivity::class.simpleName,
                    "There was an issue, and the issue was ${task.exception}"
                )
            }
            // Reset in both branches so that a later request is not blocked after a failure.
            reviewRequestViewModel.isRequestingReview = false
        }
    }

    private fun setBottomMenuItem() {
        // The destructuring is positional, so the order of these names must match the components
        // of the value getDisplayableBottomTabs returns.
        viewModel.getDisplayableBottomTabs().let { (shouldShowMyMSE, shouldShowMSE, shouldShowTools, shouldShowChatbot) ->
            if (!shouldShowMSE && (shouldShowMyMSE || shouldShowTools || shouldShowChatbot)) {
                removeTabIfNotAvailable(shouldShowMSE, R.id.mse_home_content)
            }
            removeTabIfNotAvailable(shouldShowMyMSE, R.id.my_mse_home_content)
            removeTabIfNotAvailable(shouldShowTools, R.id.tools_home_content)
            removeTabIfNotAvailable(shouldShowChatbot, R.id.bot_home_content)
        }
    }

    private fun setStartDestinationBasedOnFlaggedContent(navGraph: NavGraph?) {
        val (displayMyMse, displayMse, displayTools, displayChatbot) = viewModel.getDisplayableBottomTabs()
        navGraph?.run {
            // Priority is MSE, then My MSE, Tools and Chatbot; with all four flags false it falls
            // back to MSE, the same tab setBottomMenuItem keeps in that case.
            when {
                displayMse -> setStartDestination(this, R.id.mse_home_content)
                displayMyMse -> setStartDestination(this, R.id.my_mse_home_content)
                displayTools -> setStartDestination(this, R.id.tools_home_content)
                displayChatbot -> setStartDestination(this, R.id.bot_home_content)
                else -> setStartDestination(this, R.id.mse_home_content)
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let { intent ->
            navController?.graph?.let { appNavGraph ->
                navigateToHomeTabFromIntent(appNavGraph, intent)
            }
        }
    }

    private fun navigateToHomeTabFromIntent(
        navGraph: NavGraph,
        intent: Intent
    ) {
        val wasNavigationSuccessful = intent.extras?.getString("tab")?.let { tabKey ->
            when (tabKey) {
                "myMse" -> {
                    // If "launchingTool" is absent, the bundle carries a null value under that
                    // key.
                    val myMSETabArgs = bundleOf("launchingTool" to intent.extras?.getString("launchingTool"))
                    // "myMse" and "bot" also move the start destination, while "tools" and unknown
                    // keys only navigate on top of the current graph.
                    setStartDestination(navGraph, R.id.my_mse_home_content)
                    navController?.navigate(R.id.my_mse_home_content, myMSETabArgs)
                    true
                }
                "tools" -> {
                    navController?.navigate(R.id.tools_home_content)
                    true
                }
                "bot" -> {
                    setStartDestination(navGraph, R.id.bot_home_content)
                    navController?.navigate(R.id.bot_home_content)
                    true
                }
                else -> {
                    navController?.navigate(R.id.mse_home_content)
                    true
                }
            }
        }
        wasNavigationSuccessful ?: navController?.navigate(R.id.mse_home_content)
    }

    private fun setStartDestination(navGraph: NavGraph?, id: Int) {
        navGraph?.let {
            it.setStartDestination(id)
            // Reassigning the graph makes the controller rebuild its back stack from the new start
            // destination, so an existing back stack is replaced, not kept.
            navController?.graph = it
            try {
                // Keeps the highlighted bottom item in step with the new start; a
                // NullPointerException here is recorded to Crashlytics and not rethrown, so
                // startup continues.
                binding.bottomNavigation.selectedItemId = id
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun removeTabIfNotAvailable(
        tabIsAvailable: Boolean,
        tabId: Int
    ) {
        if (!tabIsAvailable) {
            // Removing a menu item also drops it from the bar that setupWithNavController bound
            // earlier.
            binding.bottomNavigation.menu.removeItem(tabId)
        }
    }

    private fun launchContentActivityForLink(link: String, refererUrl: String) {
        ContentActivity.startContentActivity(this, link, refererUrl, entryPoint = UtmCampaignEntryPoint.HOME)
    }

    private fun launchSSOActionModal() {
        val promoModal = SSOActionModal.newInstance()
        promoModal.show(supportFragmentManager)
    }

    private fun launchChatbotHighlight() {
        binding.chatbotHighlight.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Both callbacks call onDismissChatbotHighlight; the container made visible below
                // is hidden only by the dismissChatbotHighlight observer in observeModels.
                ChatbotHighlight(
                    goToChatbot = {
                        navController?.navigate(
                            R.id.bot_home_content,
                            null,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.mse_home_content,true)
                                .build()
                        )
                        homescreenPromoViewModel.onDismissChatbotHighlight()
                    },
                    closeModal = {
                        homescreenPromoViewModel.onDismissChatbotHighlight()
                    }
                )
            }
        }
        binding.chatbotHighlightContainer.visibility = View.VISIBLE
    }

    private fun launchChatbotInformationDialog() {
        val chatbotInfoBottomSheet = ChatbotInfoBottomSheet.newInstance()
        chatbotInfoBottomSheet.show(supportFragmentManager, "ChatbotInfoModal")
    }

    private fun launchNotificationRepromptDialog() {
        // The sheet is shown only on Android 13 and later; on older versions the event is consumed
        // and nothing appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationRepromptBottomSheet.newInstance().show(supportFragmentManager, "NotificationReprompt")
        }
    }

    private fun launchManualBillEntryAdvert() {
        val dialog = ManualBillEntryModal.newInstance()
        dialog.show(supportFragmentManager, "ManualBillEntryAdvert")
    }

    companion object {
        const val MSE_TAB_KEY = "MSE_TAB_KEY"
        const val MY_MSE_TAB_KEY = "MY_MSE_TAB_KEY"
        const val TOOLS_TAB_KEY = "TOOLS_TAB_KEY"
        const val CHATBOT_TAB_KEY = "CHATBOT_TAB_KEY"
        const val ARTICLE_URL = "ARTICLE_URL"
        const val REFERER_URL = "REFERER_URL"

        fun startActivityFromLink(context: Context, tab: AppNavigationTarget) {
            // Targets not listed add no extras, so handleDeeplink does nothing and the activity
            // opens on its computed start tab.
            val args = Bundle().apply {
                when (tab) {
                    is AppNavigationTarget.MyMSETab -> putSerializable(MY_MSE_TAB_KEY, tab.segment)
                    is AppNavigationTarget.MSETab -> putSerializable(MSE_TAB_KEY, tab.segment)
                    is AppNavigationTarget.ToolsTab -> putSerializable(TOOLS_TAB_KEY, tab.card)
                    is AppNavigationTarget.ChatbotTab -> putSerializable(CHATBOT_TAB_KEY, "chatbot")
                    else -> Unit
                }
            }
            val intent = Intent(context, HomeActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK clears the task and creates a new instance, so the
                // extras arrive through onCreate and handleDeeplink, not onNewIntent.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtras(args)
            }
            context.startActivity(intent)
        }

        fun startActivityWithArticle(context: Context, articleUrl: String, refererUrl: String? = null) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtras(Bundle().apply {
                    putString(ARTICLE_URL, articleUrl)
                    // refererUrl may be null here; handleDeeplink replaces a null value with its
                    // default.
                    putString(REFERER_URL, refererUrl)
                })
            }
            context.startActivity(intent)
        }

        fun launchAsNavigationStart(context: Context) {
            Intent(context, HomeActivity::class.java).apply {
                // Carries no extras, so the fresh instance skips all deep-link routing and opens
                // the start tab chosen from the flags.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.run { context.startActivity(this) }
        }
    }
}
