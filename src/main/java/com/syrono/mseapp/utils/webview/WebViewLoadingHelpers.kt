/*
 * Prepares and loads web view requests. A URL either gets utm tracking queries built from string
 * resources or, when a referer is supplied, is loaded without them. It is then loaded with a base
 * header map that may gain a Referer header and a no-cache header. Headers are combined with the
 * map plus operator, so each step returns a new map and a later key replaces an earlier one.
 * getParameterTarget separately pulls a target out of a q query parameter.
 */
package com.syrono.mseapp.utils.webview

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import androidx.core.net.toUri
import com.syrono.mseapp.R
import com.syrono.mseapp.extensions.appendQueriesToUri
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

/**
 * Helpers for generic web view loading
 *
 * This file contains all the reusable pieces of functionality to load web view
 *
 * */

fun WebView.appendQueriesAndLoadUrl(
    url: String?,
    entryPoint: UtmCampaignEntryPoint? = null,
    isChat: Boolean = false
) {
    // A null url stays null, so onLoadUrl later loads nothing and sends no headers.
    val amendedUrl = url?.let{
        buildUrlWithUtmTracking(url, entryPoint)
    }

    // add boilerplate headers
    var amendedHeaders = context.getWebContentHeaders()

    // Chat pages get Cache-Control set to no-cache on top of the base header.
    if(isChat) {
        amendedHeaders = addChatHeaders(amendedHeaders)
    }

    onLoadUrl(amendedUrl, amendedHeaders)
}

/**
 * Unlike the overload above, a non-empty referer here turns off the utm queries and adds a Referer
 * header; a null or empty referer behaves like the first overload.
 */
fun WebView.appendQueriesAndLoadUrl(
    url: String?,
    additionalInfo: WebViewAdditionalInfo,
    isChat: Boolean = false
) {
    // with a referer the url is loaded without utm tracking queries
    val amendedUrl = if(additionalInfo.referer.isNullOrEmpty()) buildUrlWithUtmTracking(url, additionalInfo.entryPoint) else buildUrlForRefererTracking(url)

    // add boilerplate headers
    var amendedHeaders = context.getWebContentHeaders()

    if(!additionalInfo.referer.isNullOrEmpty()) {
        amendedHeaders = addRefererHeader(amendedHeaders, additionalInfo.referer)
    }

    if(isChat) {
        amendedHeaders = addChatHeaders(amendedHeaders)
    }

    onLoadUrl(amendedUrl, amendedHeaders)

    Log.d("DeepLink:WebViewLoadingHelpers", "amendedUrl: $amendedUrl")
    Log.d("DeepLink:WebViewLoadingHelpers", "amendedHeaders: $amendedHeaders")
}

/**
 * Parses the url into a Uri and appends the utm query map to it; a null url returns null.
 */
fun WebView.buildUrlWithUtmTracking(
    url: String?,
    entryPoint: UtmCampaignEntryPoint?
): String? {
    return url?.toUri()?.let{
        it.appendQueriesToUri(buildUtmTrackingQueriesMap(context, entryPoint))
    }
}

fun WebView.buildUrlForRefererTracking(
    url: String?
): String? {
    // Passes the url through Uri parsing and back to a string without adding any queries.
    return url?.toUri()?.toString()
}

// returns the "q" query parameter when it is present and not blank, otherwise the url itself
fun getParameterTarget(
    url: String?
): String? {
    // Only a parameter named exactly q counts, and a null url skips parsing and is returned as
    // null; for example, ?q=deals yields deals, while a blank ?q= yields the whole url.
    val hasValidParameter = if(url != null){
        (Uri.parse(url).queryParameterNames?.any { it == "q" } ?: false)
    } else {
        false
    }

    return if(hasValidParameter) {
        val parsedUrl = Uri.parse(url)
        val value = parsedUrl.getQueryParameter("q")
        if(!value.isNullOrBlank()){
            value
        } else url
    } else {
        url
    }
}

private fun addChatHeaders(
    headers: Map<String, String>
): Map<String, String> {
    // The input map is left unchanged, and an existing Cache-Control entry would be replaced by
    // no-cache.
    return headers + mapOf("Cache-Control" to "no-cache")
}

private fun addRefererHeader(
    headers: Map<String, String>,
    referer: String
): Map<String, String> {
    return headers + mapOf("Referer" to referer)
}

private fun buildUtmTrackingQueriesMap(
    context: Context,
    entryPoint: UtmCampaignEntryPoint?
): Map<String, String> {
    // add utm tracking queries
    var queries = mutableMapOf(

        context.getString(R.string.mse_webview_utm_source_header_key) to
                context.getString(R.string.mse_webview_utm_source_header_value),

        context.getString(R.string.mse_webview_utm_medium_header_key) to
                context.getString(R.string.mse_webview_utm_medium_header_value),

        context.getString(R.string.mse_webview_source_header_key) to
                context.getString(R.string.mse_webview_source_header_value),
    )

    // The campaign pair is added only when an entry point is given, and campaignName is read as a
    // string resource id rather than used as text.
    if (entryPoint != null) {
        queries = queries.plus(
            context.getString(R.string.mse_webview_utm_campaign_key) to
                    context.getString(entryPoint.campaignName)
        )?.toMutableMap() ?: queries
    }

    return queries
}

// loads the url, with the given headers when there are any
private fun WebView.onLoadUrl(url: String?, headers: Map<String, String>? = null): Unit? {
    return url?.let {

        if (headers != null) {
            this.loadUrl(fixedUrl(it), headers)
        } else {
            this.loadUrl(fixedUrl(it))
        }
    }
}

// turns an encoded "/?" in front of addressId back into a plain query separator
private fun fixedUrl(url: String): String {
    // For example, a url ending in offers%2F%3FaddressId=5 becomes offers/?addressId=5, while
    // other encoded characters are left as they are.
    return url.replace((Uri.encode("/?") + "addressId="), "/?addressId=")
}

/**
 * Returns a single header whose name and value both come from string resources; callers build new
 * maps from it instead of changing it.
 */
fun Context.getWebContentHeaders(): Map<String, String> {
    return mapOf(
        this.getString(R.string.mse_webview_header_key) to this.getString(R.string.mse_webview_header_value)
    )
}
