package com.syrono.mseapp.home

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.startSignedOut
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

internal val WebView.sentHeaders: Map<String, String>? get() = shadowOf(this).lastAdditionalHttpHeaders

internal fun articleJson(url: String, title: String) =
    """{"title":"$title","url":"$url","type":"article","category":"banking"}"""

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

