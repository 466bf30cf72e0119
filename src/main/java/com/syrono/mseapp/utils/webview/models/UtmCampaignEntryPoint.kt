/*
 * Ties each app entry point to the string resource holding its UTM campaign value.
 */
package com.syrono.mseapp.utils.webview.models

import com.syrono.mseapp.R

/**
 * campaignName is a resource ID, not text; resolve it through a Context before use.
 */
enum class UtmCampaignEntryPoint(val campaignName: Int) {
    HOME(R.string.mse_webview_utm_campaign_home_value),
    TOPICS(R.string.mse_webview_utm_campaign_topics_value),
    WEEKLY_EMAIL(R.string.mse_webview_utm_campaign_email_value),
    NEWS(R.string.mse_webview_utm_campaign_news_value),
    MYMSE(R.string.mse_webview_utm_campaign_mymse_value),
    TOOLS(R.string.mse_webview_utm_campaign_tools_value),
    SAVED(R.string.mse_webview_utm_campaign_saved_value),
    BROADCAST(R.string.mse_webview_utm_campaign_broadcast_value)
}
