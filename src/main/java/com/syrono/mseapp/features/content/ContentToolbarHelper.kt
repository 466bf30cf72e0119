/*
 * Contract for the article toolbar: build wires it up once, webViewChanged refreshes the content
 * for a new page, and hide and show slide it out and in.
 */
package com.syrono.mseapp.features.content

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.syrono.mseapp.databinding.ToolbarArticleBinding

interface ContentToolbarHelper {

    fun build(binding: ToolbarArticleBinding, activity: FragmentActivity, webView: WebView, type: String, onNavigateBack: () -> Unit, onCloseListener: () -> Unit)

    fun webViewChanged(webView: WebView, type: String)

    fun hide(binding: ToolbarArticleBinding)

    fun show(binding: ToolbarArticleBinding)
}
