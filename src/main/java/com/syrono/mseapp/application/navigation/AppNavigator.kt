/*
 * Declares two navigation entry points: opening a destination from a possibly null target, and
 * opening a content URL from an activity.
 */
package com.syrono.mseapp.application.navigation

import android.app.Activity
import android.content.Context
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

interface AppNavigator {

    fun launchToDestination(context: Context, target: AppNavigationTarget?)

    fun launchContent(activity: Activity, url: String, entryPoint: UtmCampaignEntryPoint?)
}
