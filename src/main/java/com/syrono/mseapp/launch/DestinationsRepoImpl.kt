/*
 * Maps incoming link strings, read from string resources, to the in-app navigation target each one
 * opens: a tab of the MSE or MyMSE sections, a settings screen, a tools card or the chatbot tab.
 * The map is rebuilt from the context each time appDestinations is read.
 */
package com.syrono.mseapp.launch

import android.content.Context
import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.home.MyMseSegment
import com.syrono.mseapp.core.home.SettingsMenu
import com.syrono.mseapp.core.home.ToolsCard
import com.syrono.mseapp.core.launch.DestinationsRepository

class DestinationsRepoImpl(val context: Context) : DestinationsRepository {
    /**
     * A getter, not a stored value: each read calls getString again, so keys follow the context's
     * current resources. If two resources resolve to the same text, mapOf keeps only the later
     * target.
     */
    override val appDestinations: Map<String, AppNavigationTarget>
        get() = with(context) {
            // Both the current and the legacy credit club login links are kept as separate keys,
            // each leading to its own ToolsCard value.
            mapOf(
                getString(R.string.weekly_email_link) to AppNavigationTarget.MSETab(
                    MseSegment.WEEKLY_EMAIL
                ),
                getString(R.string.mse_link) to AppNavigationTarget.MSETab(MseSegment.HOME),
                getString(R.string.categories_link) to AppNavigationTarget.MSETab(MseSegment.CATEGORIES),
                getString(R.string.news_link) to AppNavigationTarget.MSETab(MseSegment.NEWS),
                getString(R.string.hot_topics_link) to AppNavigationTarget.MyMSETab(MyMseSegment.HOT_TOPICS),
                getString(R.string.bill_buster_link) to AppNavigationTarget.MyMSETab(MyMseSegment.BILL_BUSTER),
                getString(R.string.saved_content_external_link) to AppNavigationTarget.MyMSETab(
                    MyMseSegment.SAVED_CONTENT
                ),
                getString(R.string.linked_accounts_link) to AppNavigationTarget.SettingsScreen(
                    SettingsMenu.LINKED_ACCOUNTS
                ),
                getString(R.string.credit_club_homepage_external_link) to AppNavigationTarget.ToolsTab(
                    ToolsCard.CREDIT_CLUB_HOMEPAGE
                ),
                getString(R.string.credit_club_login_external_link) to AppNavigationTarget.ToolsTab(
                    ToolsCard.CREDIT_CLUB_LOGIN
                ),
                getString(R.string.credit_club_login_external_link_legacy) to AppNavigationTarget.ToolsTab(
                    ToolsCard.CREDIT_CLUB_LOGIN_LEGACY
                ),
                getString(R.string.chatbot_external_link) to AppNavigationTarget.ChatbotTab,
                getString(R.string.user_preferences_link) to AppNavigationTarget.SettingsScreen(
                    SettingsMenu.USER_PREFERENCES
                )
            )
        }
}
