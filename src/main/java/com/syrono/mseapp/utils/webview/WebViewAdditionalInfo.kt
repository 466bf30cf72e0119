/*
 * Carries referer, campaign entry point and auth headers into loadInitialContent, which keeps
 * them.
 */
package com.syrono.mseapp.utils.webview

import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

data class WebViewAdditionalInfo(
    val referer: String?,
    val entryPoint: UtmCampaignEntryPoint?,
    val authHeaders: Map<String, String>,
)
