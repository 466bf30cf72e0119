/*
 * Converts AppNavigationTarget values to and from a flat string made of the subclass's simple
 * name, then CLASS_DIVIDER, then its payload. Tab and settings targets store the order number of
 * their segment, card or menu, and parsing passes that number to fromOrder. Article targets join
 * both URLs with URL_DIVIDER, and targets without data store only the name. The two functions must
 * be changed together, because parsing depends on the exact layout that is written.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding

import android.util.Log

import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.home.MyMseSegment
import com.syrono.mseapp.core.home.SettingsMenu
import com.syrono.mseapp.core.home.ToolsCard

const val CLASS_DIVIDER = "||"
const val URL_DIVIDER = "&&"

// For the current implementation it is sufficient to serialise and deserialise
// sub-classes of AppNavigationTarget according to fixed field structures (with same data types)
// There is no generic mechanism in place to maintain backward compatibility, aka they must always
// be parsed using the same algorithm. THIS WAY IS BEING CONSCIOUS OF ADDING INTERNAL SUB-CLASSES!
internal fun AppNavigationTarget.toStorageString(): String = when (this) {
    is AppNavigationTarget.ArticleScreen -> AppNavigationTarget.ArticleScreen::class.simpleName + CLASS_DIVIDER + articleUrl + URL_DIVIDER + refererUrl
    is AppNavigationTarget.MSETab -> AppNavigationTarget.MSETab::class.simpleName + CLASS_DIVIDER + segment.order
    is AppNavigationTarget.MyMSETab -> AppNavigationTarget.MyMSETab::class.simpleName + CLASS_DIVIDER + segment.order
    is AppNavigationTarget.ToolsTab -> AppNavigationTarget.ToolsTab::class.simpleName + CLASS_DIVIDER + card.order
    is AppNavigationTarget.SettingsScreen -> AppNavigationTarget.SettingsScreen::class.simpleName + CLASS_DIVIDER + settingsMenu.order
    is AppNavigationTarget.LaunchExternally -> AppNavigationTarget.LaunchExternally::class.simpleName + CLASS_DIVIDER + linkUri
    // Targets without data serialise to the simple name alone, with no divider.
    AppNavigationTarget.PinScreen -> AppNavigationTarget.PinScreen::class.simpleName.toString()
    is AppNavigationTarget.OnboardingScreen -> AppNavigationTarget.OnboardingScreen::class.simpleName.toString()
    AppNavigationTarget.ChatbotTab -> AppNavigationTarget.ChatbotTab::class.simpleName.toString()
}

internal fun String.storageStringToNavigationTarget(): AppNavigationTarget? {
    // A string without the divider splits into one element, so first() and last() are both the
    // whole string, which lets name-only entries match below.
    val split: List<String> = this.split(CLASS_DIVIDER)
    // Any unrecognised name falls through to the home segment of MSETab, so this never returns
    // null despite its nullable type.
    return when {
        // For "ArticleScreen||a&&b", split.last() is "a&&b", which gives articleUrl "a" and
        // refererUrl "b".
        split.first() == AppNavigationTarget.ArticleScreen::class.simpleName -> {
            val urls = split.last().split(URL_DIVIDER)
            val articleUrl = urls.first()
            val refererUrl = urls.last()
            Log.d("DeepLink:DestinationAfterFlowComplete", "articleUrl: $articleUrl")
            Log.d("DeepLink:DestinationAfterFlowComplete", "refererUrl: $refererUrl")
            AppNavigationTarget.ArticleScreen(articleUrl, refererUrl)
        }
        // toInt throws NumberFormatException on a non-numeric payload; otherwise the number is
        // passed to fromOrder.
        split.first() == AppNavigationTarget.MSETab::class.simpleName -> AppNavigationTarget.MSETab(MseSegment.fromOrder(split.last().toInt()))
        split.first() == AppNavigationTarget.MyMSETab::class.simpleName -> AppNavigationTarget.MyMSETab(MyMseSegment.fromOrder(split.last().toInt()))
        split.first() == AppNavigationTarget.ToolsTab::class.simpleName -> AppNavigationTarget.ToolsTab(ToolsCard.fromOrder(split.last().toInt()))
        split.first() == AppNavigationTarget.SettingsScreen::class.simpleName -> AppNavigationTarget.SettingsScreen(SettingsMenu.fromOrder(split.last().toInt()))
        split.first() == AppNavigationTarget.LaunchExternally::class.simpleName -> AppNavigationTarget.LaunchExternally(split.last())
        split.first() == AppNavigationTarget.PinScreen::class.simpleName -> AppNavigationTarget.PinScreen
        split.first() == AppNavigationTarget.OnboardingScreen::class.simpleName -> AppNavigationTarget.OnboardingScreen
        split.first() == AppNavigationTarget.ChatbotTab::class.simpleName -> AppNavigationTarget.ChatbotTab
        else -> AppNavigationTarget.MSETab(MseSegment.HOME)
    }
}
