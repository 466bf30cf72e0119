/*
 * Extra keys and a helper for reopening HomeActivity on a named bottom tab, optionally with a tool
 * name to launch.
 */
package com.syrono.mseapp.utils.ui

import android.app.Activity
import android.content.Intent
import com.syrono.mseapp.features.home.HomeActivity

const val homeActivityBottomTab = "tab"
const val savedContent = "savedContent"
const val launchingTool = "launchingTool"
const val billBuster = "billBuster"

fun startHomeActivityInSpecificTab(
        currentActivity: Activity,
        tabName: String,
        toolName: String? = null
) {
    val tabsIntent = Intent(currentActivity, HomeActivity::class.java)
    tabsIntent.putExtra(homeActivityBottomTab, tabName)
    tabsIntent.putExtra(launchingTool, toolName)
    // With CLEAR_TOP, any activities above an existing HomeActivity in the task are cleared
    // instead of a second copy being stacked on top.
    tabsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    currentActivity.startActivity(tabsIntent)
    if (currentActivity !is HomeActivity) {
        currentActivity.finish()
    }
}
