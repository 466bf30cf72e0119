/*
 * Defines the closed set of places the app can be sent to: tabs carry the segment or card to open,
 * screens carry their menu or URLs, and LaunchExternally carries a URI.
 */
package com.syrono.mseapp.core.home

/**
 * Being sealed, a when over these targets can be exhaustive without an else branch.
 */
sealed class AppNavigationTarget {
    object ChatbotTab : AppNavigationTarget()

    data class MyMSETab(val segment: MyMseSegment) : AppNavigationTarget()

    data class MSETab(val segment: MseSegment) : AppNavigationTarget()

    data class ToolsTab(val card: ToolsCard) : AppNavigationTarget()

    data class SettingsScreen(val settingsMenu: SettingsMenu) : AppNavigationTarget()

    data class ArticleScreen(val articleUrl: String, val refererUrl: String? = null) : AppNavigationTarget()

    object PinScreen : AppNavigationTarget()

    object OnboardingScreen : AppNavigationTarget()

    data class LaunchExternally(val linkUri: String) : AppNavigationTarget()
}
