package com.syrono.mseapp.tools

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Scrolls the lists on screen down until [text] shows. */
internal fun AppDriver.scrollTo(text: String): AppDriver {
    repeat(30) {
        if (shows(text)) return this
        roots().forEach { root -> views<RecyclerView>(root).filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, 300) } }
        settle()
    }
    error("\"$text\" never shows:\n${screen()}")
}

internal inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

internal fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

/** The WebView on screen. */
internal fun AppDriver.webView(): WebView = roots().flatMap { views<WebView>(it) }.single { it.isShown }

internal fun AppDriver.loadedUrl(): String? = shadowOf(webView()).lastLoadedUrl

/** The WebView finishes loading [url] (what it was last asked to load), as the device's WebView reports it. */
internal fun AppDriver.pageFinished(url: String? = loadedUrl()): AppDriver {
    val view = webView()
    view.webViewClient.onPageFinished(view, url)
    return settle()
}

/** The signed-in user's data in the backend stand-in. */
internal fun backendUser() = BackendState.user(runBlocking { Auth.getCurrentUser().username })!!
