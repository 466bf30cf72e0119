/*
 * Maps a navigation target to the activity that should open and starts it from the given context.
 * launchToDestination picks a branch by the target's type, and most branches end in a HomeActivity
 * entry point. Links marked for external launch open in the browser instead. launchContent opens a
 * URL in ContentActivity with an optional campaign entry point.
 */
package com.syrono.mseapp.application.navigation

import android.app.Activity
import android.content.Context
import android.util.Log
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.home.AppNavigationTarget.ArticleScreen
import com.syrono.mseapp.core.home.AppNavigationTarget.ChatbotTab
import com.syrono.mseapp.core.home.AppNavigationTarget.LaunchExternally
import com.syrono.mseapp.core.home.AppNavigationTarget.MSETab
import com.syrono.mseapp.core.home.AppNavigationTarget.MyMSETab
import com.syrono.mseapp.core.home.AppNavigationTarget.OnboardingScreen
import com.syrono.mseapp.core.home.AppNavigationTarget.PinScreen
import com.syrono.mseapp.core.home.AppNavigationTarget.SettingsScreen
import com.syrono.mseapp.core.home.AppNavigationTarget.ToolsTab
import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.extensions.launchViewIntentForUrl
import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingActivity
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.pin.EnterPinActivity
import com.syrono.mseapp.features.pin.EnterPinLaunchMode
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

class AppNavigation : AppNavigator {

    override fun launchToDestination(context: Context, target: AppNavigationTarget?) {

        // A null target, or any type not listed, falls to else and opens the default home start
        // page.
        when (target) {
            is ArticleScreen -> launchIntoArticleScreen(context, target)
            is MyMSETab -> launchIntoHomeAtTab(context, target)
            is OnboardingScreen -> launchIntoOnboardingFlow(context)
            // Matched by equality rather than by type, so PinScreen is a single object. The PIN
            // screen always opens in DEFAULT mode.
            PinScreen -> launchIntoPinScreen(context)
            is ToolsTab -> launchIntoHomeAtTab(context, target)
            is MSETab -> {
                // The HOME segment is treated as the default page: a target with segment HOME
                // calls launchAsNavigationStart, while any other segment opens home at that tab
                // through the link path.
                when (target.segment != MseSegment.HOME) {
                    true -> launchIntoHomeAtTab(context, target)
                    else -> launchIntoDefaultPage(context)
                }
            }
            is SettingsScreen -> launchIntoSettingsScreen(context)
            is ChatbotTab -> launchIntoChatbotTab(context)
            is LaunchExternally -> context.launchViewIntentForUrl(target.linkUri, inBrowser = true)
            else -> launchIntoDefaultPage(context)
        }
    }

    override fun launchContent(
        activity: Activity,
        url: String,
        entryPoint: UtmCampaignEntryPoint?
    ) {
        ContentActivity.startContentActivity(
            context = activity,
            contentUrl = url,
            entryPoint = entryPoint
        )
    }

    /**
     * Hands both URLs to HomeActivity, then logs them under a deep-link tag.
     */
    private fun launchIntoArticleScreen(context: Context, target: ArticleScreen) {
        HomeActivity.startActivityWithArticle(context, target.articleUrl, target.refererUrl)
        Log.d("DeepLink:AppNavigation", "articleUrl: ${target.articleUrl}")
        Log.d("DeepLink:AppNavigation", "refererUrl: ${target.refererUrl}")
    }

    private fun launchIntoPinScreen(context: Context) {
        context.startActivity(EnterPinActivity.buildEnterPinIntent(context, launchMode = EnterPinLaunchMode.DEFAULT))
    }

    private fun launchIntoOnboardingFlow(context: Context) {
        InitialOnBoardingActivity.launchInitialOnboardingActivity(context)
    }

    private fun launchIntoDefaultPage(context: Context) {
        HomeActivity.launchAsNavigationStart(context)
    }

    private fun launchIntoHomeAtTab(context: Context, tab: AppNavigationTarget) {
        HomeActivity.startActivityFromLink(context, tab)
    }

    private fun launchIntoSettingsScreen(context: Context) {
        SettingsActivity.start(context)
    }

    private fun launchIntoChatbotTab(context: Context) {
        // Passes the ChatbotTab object itself, so it takes the same link path as the other tabs.
        HomeActivity.startActivityFromLink(context, ChatbotTab)
    }
}
