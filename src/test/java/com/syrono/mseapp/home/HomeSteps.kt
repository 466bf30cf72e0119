package com.syrono.mseapp.home

import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.startSignedOut
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.until
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fresh install up to Home signed out: cookies accepted, onboarding skipped, the push notice put off. */
internal fun AppDriver.homeSignedOut(windowsShown: Boolean = true): AppDriver =
    startSignedOut().let { if (windowsShown) it.windowsShown() else it }

/** The device's animator duration scale (developer options); 0 turns animations off. */
internal fun animatorScale(scale: Float) {
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, scale)
}

/** The WebView with [id] on screen, or the first one shown when [id] is null. */
internal fun AppDriver.webView(id: Int? = null): WebView {
    fun find(view: View): WebView? {
        if (view is WebView && view.isShown && (id == null || view.id == id)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    return roots().reversed().firstNotNullOfOrNull(::find) ?: error("no WebView shown:\n${screen()}")
}

internal val WebView.loadedUrl: String? get() = shadowOf(this).lastLoadedUrl

internal val WebView.sentHeaders: Map<String, String>? get() = shadowOf(this).lastAdditionalHttpHeaders

/** The page finishes loading (a WebView here loads nothing, so the page's callbacks are played). */
internal fun AppDriver.pageLoaded(webView: WebView = webView()): AppDriver {
    webView.webViewClient.onPageStarted(webView, webView.loadedUrl, null)
    webView.webViewClient.onPageFinished(webView, webView.loadedUrl)
    return settle()
}

/** The user taps a link to [url] in the page. */
internal fun AppDriver.linkTappedInPage(url: String, webView: WebView = webView()): AppDriver {
    webView.webViewClient.shouldOverrideUrlLoading(webView, request(url))
    return settle()
}

/** The page's load of its own URL fails with [code] (a WebViewClient.ERROR_* code). */
internal fun AppDriver.pageFailed(code: Int, webView: WebView = webView()): AppDriver {
    val error = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }
    webView.webViewClient.onReceivedError(webView, request(webView.url!!), error)
    return settle()
}

/** The page answers the script the app last ran in it (the article's metadata, as JSON). */
internal fun AppDriver.pageAnswers(json: String, webView: WebView = webView()): AppDriver {
    shadowOf(webView).lastEvaluatedJavascriptCallback!!.onReceiveValue(json)
    return settle()
}

internal fun articleJson(url: String, title: String) =
    """{"title":"$title","url":"$url","type":"article","category":"banking"}"""

private fun request(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/**
 * Touches the Compose text containing [text] in its middle: a clickable text (ClickableText) takes
 * taps through its pointer input only, which AppDriver.tap cannot reach.
 */
internal fun AppDriver.touchText(text: String): AppDriver {
    val composeRoots = mutableListOf<ViewRootForTest>()
    fun collect(view: View) {
        if (view is ViewRootForTest) composeRoots.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    roots().reversed().forEach(::collect)
    fun find(node: SemanticsNode): SemanticsNode? {
        if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text.contains(text) } == true) return node
        return node.children.firstNotNullOfOrNull(::find)
    }
    val (root, node) = composeRoots.firstNotNullOfOrNull { root -> find(root.semanticsOwner.unmergedRootSemanticsNode)?.let { root to it } }
        ?: error("no text \"$text\" shown:\n${screen()}")
    val centre = node.boundsInRoot.center
    val time = SystemClock.uptimeMillis()
    root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
    root.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
    return settle()
}

/** Types [query] into the Compose text field shown and presses the keyboard's search key. */
internal fun AppDriver.searchFor(query: String): AppDriver {
    val composeRoots = mutableListOf<ViewRootForTest>()
    fun collect(view: View) {
        if (view is ViewRootForTest) composeRoots.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    roots().reversed().forEach(::collect)
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.OnImeAction)) node else node.children.firstNotNullOfOrNull(::find)
    val field = composeRoots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no text field shown:\n${screen()}")
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
    settle()
    field.config[SemanticsActions.OnImeAction].action!!.invoke()
    return settle()
}

