/*
 * Registers an AnalyticsWebInterface bound to the given view model on the WebView, so page scripts
 * can call it by that name.
 */
@file:JvmName("AnalyticsWebInterfaceKt")

package com.syrono.mseapp.utils.webview

import android.webkit.WebView
import com.syrono.mseapp.features.webcontent.WebContentViewModel

fun WebView.setUpAnalyticsInterception(
    webContentViewModel: WebContentViewModel,
) {
    val webInterface = AnalyticsWebInterface(webContentViewModel)
    this.addJavascriptInterface(webInterface, "AnalyticsWebInterface")
}
