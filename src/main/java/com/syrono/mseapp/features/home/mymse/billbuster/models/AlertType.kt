/*
 * Maps each alert level to a drawable icon plus background and highlight colour resources, so
 * callers pick a card's alert visuals just by choosing an entry.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.syrono.mseapp.R

enum class AlertType(
    @DrawableRes val icon: Int,
    @ColorRes val background: Int,
    @ColorRes val highlight: Int,
) {
    /**
     * Zero is Android's null resource id, so this entry carries no real icon or colours, and
     * loading them as resources would fail.
     */
    NO_ALERT(0, 0, 0),

    HIGHLIGHT_LEVEL_1(
        icon = R.drawable.ic_default_alert,
        background = R.color.default_alert_bg,
        highlight = R.color.default_alert_highlight
    ),
    HIGHLIGHT_LEVEL_2(
        icon = R.drawable.ic_medium_alert,
        background = R.color.medium_alert_bg,
        highlight = R.color.medium_alert_highlight
    ),
    HIGHLIGHT_LEVEL_3(
        icon = R.drawable.ic_high_alert,
        background = R.color.high_alert_bg,
        highlight = R.color.high_alert_highlight
    ),
    HIGHLIGHT_LEVEL_4(
        icon = R.drawable.ic_critical_alert,
        background = R.color.critical_alert_bg,
        highlight = R.color.critical_alert_highlight
    ),
}
