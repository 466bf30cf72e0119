/*
 * Maps integer positions back to home, MyMSE, settings and tools navigation targets by comparing
 * against each enum entry's order value, returning null when no entry matches.
 */
package com.syrono.mseapp.core.utils

import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.home.MyMseSegment
import com.syrono.mseapp.core.home.SettingsMenu
import com.syrono.mseapp.core.home.ToolsCard

/**
 * A value matching none of the four order values, for example -1, gives null; if two entries
 * shared an order, the earlier branch wins.
 */
fun Int.toMSESegment(): MseSegment? {
    return when (this) {
        MseSegment.HOME.order -> MseSegment.HOME
        MseSegment.CATEGORIES.order -> MseSegment.CATEGORIES
        MseSegment.WEEKLY_EMAIL.order -> MseSegment.WEEKLY_EMAIL
        MseSegment.NEWS.order -> MseSegment.NEWS
        else -> null
    }
}

fun Int.toMyMSESegment(): MyMseSegment? {
    return when (this) {
        MyMseSegment.HOT_TOPICS.order -> MyMseSegment.HOT_TOPICS
        MyMseSegment.BILL_BUSTER.order -> MyMseSegment.BILL_BUSTER
        MyMseSegment.SAVED_CONTENT.order -> MyMseSegment.SAVED_CONTENT
        else -> null
    }
}

fun Int.toSettingsMenu(): SettingsMenu? {
    return when (this) {
        SettingsMenu.SETTINGS_SCREEN.order -> SettingsMenu.SETTINGS_SCREEN
        SettingsMenu.LINKED_ACCOUNTS.order -> SettingsMenu.LINKED_ACCOUNTS
        SettingsMenu.USER_PREFERENCES.order -> SettingsMenu.USER_PREFERENCES
        else -> null
    }
}

/**
 * The legacy login is checked alongside the newer one, so each entry needs its own order value to
 * be reachable.
 */
fun Int.toToolsCard(): ToolsCard? {
    return when (this) {
        ToolsCard.TOOLS_SCREEN.order -> ToolsCard.TOOLS_SCREEN
        ToolsCard.CREDIT_CLUB_HOMEPAGE.order -> ToolsCard.CREDIT_CLUB_HOMEPAGE
        ToolsCard.CREDIT_CLUB_LOGIN.order -> ToolsCard.CREDIT_CLUB_LOGIN
        ToolsCard.CREDIT_CLUB_LOGIN_LEGACY.order -> ToolsCard.CREDIT_CLUB_LOGIN_LEGACY
        else -> null
    }
}
